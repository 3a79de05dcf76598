/*
 * Binds the layout_menu_side_main resource to typed fields: a ConstraintLayout root and thirty
 * child views, namely three CheckBoxes, two Groups, an ImageView, sixteen TextViews, three
 * FrameLayouts and five plain Views. Callers get an instance only from bind, either directly or
 * through inflate. bind resolves every id under the root in a fixed sequence and returns a holder
 * only when all thirty are present. The fields are final references into that one view tree, and
 * each of the two Group fields can change the visibility of all the views it references at once.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutMenuSideMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final CheckBox cbOrder;

  /**
   * Setting visibility on this Group applies it to each view the Group references in the layout;
   * the same holds for groupMenuLogoutHeader.
   */
  @NonNull
  public final Group groupMenuLoginHeader;

  @NonNull
  public final Group groupMenuLogoutHeader;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEditAccount;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvNotifyRegister;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPoints;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvWomen;

  /**
   * Held only as View, so only the base View API is reachable on it without a cast; the same is
   * true of the other plain View fields.
   */
  @NonNull
  public final View vBaseMenuHeader;

  /**
   * Typed as FrameLayout, so ViewGroup methods can be called on it without a cast; vNews and
   * vOrder are typed the same way.
   */
  @NonNull
  public final FrameLayout vCoupon;

  @NonNull
  public final View vMenuList;

  @NonNull
  public final View vMenuLoginHeader;

  @NonNull
  public final View vMenuLogoutHeader;

  @NonNull
  public final FrameLayout vNews;

  @NonNull
  public final FrameLayout vOrder;

  @NonNull
  public final View vPolicyList;

  /**
   * The constructor is private, so bind is the only way to create the holder, and bind makes sure
   * each of the thirty-one arguments is non-null. The call in bind must match this parameter order
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private LayoutMenuSideMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCoupon, @NonNull CheckBox cbNews, @NonNull CheckBox cbOrder,
      @NonNull Group groupMenuLoginHeader, @NonNull Group groupMenuLogoutHeader,
      @NonNull ImageView igAvatar, @NonNull TextView tvClause, @NonNull TextView tvCompany,
      @NonNull TextView tvEditAccount, @NonNull TextView tvLog, @NonNull TextView tvLogin,
      @NonNull TextView tvMen, @NonNull TextView tvNotifyRegister, @NonNull TextView tvPolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvSetting, @NonNull TextView tvSupport,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPoints, @NonNull TextView tvVersion,
      @NonNull TextView tvWish, @NonNull TextView tvWomen, @NonNull View vBaseMenuHeader,
      @NonNull FrameLayout vCoupon, @NonNull View vMenuList, @NonNull View vMenuLoginHeader,
      @NonNull View vMenuLogoutHeader, @NonNull FrameLayout vNews, @NonNull FrameLayout vOrder,
      @NonNull View vPolicyList) {
    this.rootView = rootView;
    this.cbCoupon = cbCoupon;
    this.cbNews = cbNews;
    this.cbOrder = cbOrder;
    this.groupMenuLoginHeader = groupMenuLoginHeader;
    this.groupMenuLogoutHeader = groupMenuLogoutHeader;
    this.igAvatar = igAvatar;
    this.tvClause = tvClause;
    this.tvCompany = tvCompany;
    this.tvEditAccount = tvEditAccount;
    this.tvLog = tvLog;
    this.tvLogin = tvLogin;
    this.tvMen = tvMen;
    this.tvNotifyRegister = tvNotifyRegister;
    this.tvPolicy = tvPolicy;
    this.tvRegister = tvRegister;
    this.tvSetting = tvSetting;
    this.tvSupport = tvSupport;
    this.tvUserName = tvUserName;
    this.tvUserPoints = tvUserPoints;
    this.tvVersion = tvVersion;
    this.tvWish = tvWish;
    this.tvWomen = tvWomen;
    this.vBaseMenuHeader = vBaseMenuHeader;
    this.vCoupon = vCoupon;
    this.vMenuList = vMenuList;
    this.vMenuLoginHeader = vMenuLoginHeader;
    this.vMenuLogoutHeader = vMenuLogoutHeader;
    this.vNews = vNews;
    this.vOrder = vOrder;
    this.vPolicyList = vPolicyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout; callers that only know the ViewBinding
    // interface see it as a View.
    return rootView;
  }

  @NonNull
  public static LayoutMenuSideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the root is not attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent produce the root's layout params
    // without adding the root to it; the next lines do the adding when asked.
    View root = inflater.inflate(R.layout.layout_menu_side_main, parent, false);
    // A true attachToParent with a null parent fails on addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSideMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run top to bottom and stop at the first failure. For example, if tv_login and
    // v_order are both missing, only tv_login is reported, so fixing one missing id can bring the
    // next one to light on the following run.
    missingId: {
      id = R.id.cb_coupon;
      // findViewById searches the root and all its descendants, and assigning the result to a
      // CheckBox adds a checked cast. A view with this id but of another class therefore fails
      // with ClassCastException rather than returning null.
      CheckBox cbCoupon = rootView.findViewById(id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_news;
      CheckBox cbNews = rootView.findViewById(id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.cb_order;
      CheckBox cbOrder = rootView.findViewById(id);
      if (cbOrder == null) {
        break missingId;
      }

      id = R.id.group_menu_login_header;
      Group groupMenuLoginHeader = rootView.findViewById(id);
      if (groupMenuLoginHeader == null) {
        break missingId;
      }

      id = R.id.group_menu_logout_header;
      Group groupMenuLogoutHeader = rootView.findViewById(id);
      if (groupMenuLogoutHeader == null) {
        break missingId;
      }

      id = R.id.ig_avatar;
      ImageView igAvatar = rootView.findViewById(id);
      if (igAvatar == null) {
        break missingId;
      }

      id = R.id.tv_clause;
      TextView tvClause = rootView.findViewById(id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_edit_account;
      TextView tvEditAccount = rootView.findViewById(id);
      if (tvEditAccount == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_men;
      TextView tvMen = rootView.findViewById(id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tv_notify_register;
      TextView tvNotifyRegister = rootView.findViewById(id);
      if (tvNotifyRegister == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_points;
      TextView tvUserPoints = rootView.findViewById(id);
      if (tvUserPoints == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = rootView.findViewById(id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = rootView.findViewById(id);
      if (tvWomen == null) {
        break missingId;
      }

      id = R.id.v_base_menu_header;
      View vBaseMenuHeader = rootView.findViewById(id);
      if (vBaseMenuHeader == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      // The FrameLayout lookups get the same checked cast, so v_coupon, v_news and v_order must be
      // FrameLayouts or subclasses of it in the layout.
      FrameLayout vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.v_menu_list;
      View vMenuList = rootView.findViewById(id);
      if (vMenuList == null) {
        break missingId;
      }

      id = R.id.v_menu_login_header;
      View vMenuLoginHeader = rootView.findViewById(id);
      if (vMenuLoginHeader == null) {
        break missingId;
      }

      id = R.id.v_menu_logout_header;
      View vMenuLogoutHeader = rootView.findViewById(id);
      if (vMenuLogoutHeader == null) {
        break missingId;
      }

      id = R.id.v_news;
      FrameLayout vNews = rootView.findViewById(id);
      if (vNews == null) {
        break missingId;
      }

      id = R.id.v_order;
      FrameLayout vOrder = rootView.findViewById(id);
      if (vOrder == null) {
        break missingId;
      }

      id = R.id.v_policy_list;
      View vPolicyList = rootView.findViewById(id);
      if (vPolicyList == null) {
        break missingId;
      }

      // These arguments follow the constructor's parameter order one for one. The root cast throws
      // ClassCastException for any root that is not a ConstraintLayout.
      return new LayoutMenuSideMainBinding((ConstraintLayout) rootView, cbCoupon, cbNews, cbOrder,
          groupMenuLoginHeader, groupMenuLogoutHeader, igAvatar, tvClause, tvCompany, tvEditAccount,
          tvLog, tvLogin, tvMen, tvNotifyRegister, tvPolicy, tvRegister, tvSetting, tvSupport,
          tvUserName, tvUserPoints, tvVersion, tvWish, tvWomen, vBaseMenuHeader, vCoupon, vMenuList,
          vMenuLoginHeader, vMenuLogoutHeader, vNews, vOrder, vPolicyList);
    }
    // This is reached only through a break. id then holds the id of the lookup that failed, and
    // getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is put into the message, so the missing id is visible in the stack trace
    // without looking up the numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
