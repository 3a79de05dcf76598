/*
 * Binds the basket totals layout to nine typed fields: an EditText, three containers and five
 * TextViews. inflate produces the view tree and defers to bind, which finds each child by id in a
 * fixed order and either returns a complete binding or throws naming the first id it could not
 * find.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListTotalsBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final LinearLayout llAdBasket;

  @NonNull
  public final LinearLayout llCouponUse;

  /**
   * Typed as FrameLayout, unlike the LinearLayout fields; the view under ll_deliver must be a
   * FrameLayout or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llDeliver;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvValue;

  private LayoutItemListTotalsBasketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCoupon, @NonNull LinearLayout llAdBasket,
      @NonNull LinearLayout llCouponUse, @NonNull FrameLayout llDeliver,
      @NonNull TextView tvDeliver, @NonNull TextView tvKey, @NonNull TextView tvPriceLeft,
      @NonNull TextView tvUseCoupon, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etCoupon = etCoupon;
    this.llAdBasket = llAdBasket;
    this.llCouponUse = llCouponUse;
    this.llDeliver = llDeliver;
    this.tvDeliver = tvDeliver;
    this.tvKey = tvKey;
    this.tvPriceLeft = tvPriceLeft;
    this.tvUseCoupon = tvUseCoupon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListTotalsBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListTotalsBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type shape the root's XML layout attributes, while
    // false keeps the returned view the item root.
    View root = inflater.inflate(R.layout.layout_item_list_totals_basket, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListTotalsBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // Nine lookups in declaration order; the first null exits with id set, so if et_coupon and
    // tv_value are both missing, only et_coupon is reported.
    missingId: {
      id = R.id.et_coupon;
      EditText etCoupon = rootView.findViewById(id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.ll_ad_basket;
      LinearLayout llAdBasket = rootView.findViewById(id);
      if (llAdBasket == null) {
        break missingId;
      }

      id = R.id.ll_coupon_use;
      LinearLayout llCouponUse = rootView.findViewById(id);
      if (llCouponUse == null) {
        break missingId;
      }

      id = R.id.ll_deliver;
      // findViewById's generic result is cast to FrameLayout on assignment, so a wrong widget type
      // fails here rather than at first use.
      FrameLayout llDeliver = rootView.findViewById(id);
      if (llDeliver == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = rootView.findViewById(id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_price_left;
      TextView tvPriceLeft = rootView.findViewById(id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = rootView.findViewById(id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutItemListTotalsBasketBinding((LinearLayout) rootView, etCoupon, llAdBasket,
          llCouponUse, llDeliver, tvDeliver, tvKey, tvPriceLeft, tvUseCoupon, tvValue);
    }
    // Reached only through a break; id holds the missing view's resource id, which is turned into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
