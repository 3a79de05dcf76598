/*
 * Gives typed access to the activity_notification_setting layout: a RelativeLayout root holding
 * six CheckBox fields and a header wrapped in LayoutHeader4uBinding. Instances only come from
 * bind, reached directly or through one of the inflate overloads. bind looks up the check boxes
 * first and the header last, so the header's own bind runs only once all six boxes have been
 * found. The class holds references only; reading or changing the checked states is left to the
 * caller.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCardAdd;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbCouponEmail;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbDiscountEmail;

  @NonNull
  public final CheckBox cbOneBuy;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  private ActivityNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCardAdd, @NonNull CheckBox cbCoupon, @NonNull CheckBox cbCouponEmail,
      @NonNull CheckBox cbDiscount, @NonNull CheckBox cbDiscountEmail, @NonNull CheckBox cbOneBuy,
      @NonNull LayoutHeader4uBinding llHeader) {
    this.rootView = rootView;
    this.cbCardAdd = cbCardAdd;
    this.cbCoupon = cbCoupon;
    this.cbCouponEmail = cbCouponEmail;
    this.cbDiscount = cbDiscount;
    this.cbDiscountEmail = cbDiscountEmail;
    this.cbOneBuy = cbOneBuy;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller is responsible for placing it in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    // Passing true without a parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if cb_coupon_email is missing, cb_card_add and cb_coupon are found first, id is
    // left at R.id.cb_coupon_email, and the thrown message names that id.
    missingId: {
      id = R.id.cb_card_add;
      CheckBox cbCardAdd = rootView.findViewById(id);
      if (cbCardAdd == null) {
        break missingId;
      }

      id = R.id.cb_coupon;
      CheckBox cbCoupon = rootView.findViewById(id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_coupon_email;
      CheckBox cbCouponEmail = rootView.findViewById(id);
      if (cbCouponEmail == null) {
        break missingId;
      }

      id = R.id.cb_discount;
      CheckBox cbDiscount = rootView.findViewById(id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.cb_discount_email;
      CheckBox cbDiscountEmail = rootView.findViewById(id);
      if (cbDiscountEmail == null) {
        break missingId;
      }

      id = R.id.cb_one_buy;
      CheckBox cbOneBuy = rootView.findViewById(id);
      if (cbOneBuy == null) {
        break missingId;
      }

      // The header is searched last in this layout, so a missing header is reported only when
      // every check box exists.
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      // Six arguments share the CheckBox type, so their order must match the constructor's
      // parameter order exactly; a swap would still compile but would wire the wrong boxes to the
      // fields.
      return new ActivityNotificationSettingBinding((RelativeLayout) rootView, cbCardAdd, cbCoupon,
          cbCouponEmail, cbDiscount, cbDiscountEmail, cbOneBuy, binding_llHeader);
    }
    // getResourceName turns the numeric id into its resource name so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
