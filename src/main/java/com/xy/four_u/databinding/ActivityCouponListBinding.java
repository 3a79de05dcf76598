/*
 * Wraps the activity_coupon_list layout so callers reach its header, list and refresh container as
 * typed fields instead of looking them up by id. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each required view, wraps the header in its own binding, and returns
 * a filled instance. If any required view is absent, it throws and names that view's id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the header's inner views are reached through
   * llHeader instead of through this class.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout srlCoupon;

  private ActivityCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvCoupon,
      @NonNull SmartRefreshLayout srlCoupon) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvCoupon = rvCoupon;
    this.srlCoupon = srlCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater use parent's layout parameters for the
    // root. It also returns the layout's own root rather than parent, which bind needs as its
    // starting point. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching. A null result breaks out of this block, so control
    // skips the constructor and falls to the throw below, which reports the first view missing in
    // this lookup order.
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.srl_coupon;
      SmartRefreshLayout srlCoupon = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlCoupon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new ActivityCouponListBinding((RelativeLayout) rootView, binding_llHeader, rvCoupon,
          srlCoupon);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
