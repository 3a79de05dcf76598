/*
 * Binds a coupon product list item: a ConstraintLayout root with a Guideline, two ImageViews,
 * eight TextViews and two plain Views. inflate builds the tree from
 * R.layout.layout_item_coupon_product_list and passes it to bind. bind resolves all thirteen child
 * IDs in a fixed order and throws a NullPointerException naming the first missing one. On success
 * the private constructor stores every view in a final field, so callers can set each one's
 * content directly. getRoot returns the ConstraintLayout for placing in a parent.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemCouponProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideHs30 is a Guideline, which positions other children of the ConstraintLayout and is not
   * drawn itself.
   */
  @NonNull
  public final Guideline guideHs30;

  @NonNull
  public final ImageView igCover;

  @NonNull
  public final ImageView igWish;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvNotifySale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceReal;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvWishNum;

  /**
   * vDiscount and vWish are typed only as View, so bind accepts any widget class under those IDs.
   */
  @NonNull
  public final View vDiscount;

  @NonNull
  public final View vWish;

  private LayoutItemCouponProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHs30, @NonNull ImageView igCover, @NonNull ImageView igWish,
      @NonNull TextView tvCoupon, @NonNull TextView tvDiscountPercent,
      @NonNull TextView tvNotifySale, @NonNull TextView tvPrice, @NonNull TextView tvPriceReal,
      @NonNull TextView tvProductName, @NonNull TextView tvReviewCount,
      @NonNull TextView tvWishNum, @NonNull View vDiscount, @NonNull View vWish) {
    this.rootView = rootView;
    this.guideHs30 = guideHs30;
    this.igCover = igCover;
    this.igWish = igWish;
    this.tvCoupon = tvCoupon;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
    this.tvPriceReal = tvPriceReal;
    this.tvProductName = tvProductName;
    this.tvReviewCount = tvReviewCount;
    this.tvWishNum = tvWishNum;
    this.vDiscount = vDiscount;
    this.vWish = vWish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCouponProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCouponProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is a separate
    // addView so the method still returns the inflated root, and attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_coupon_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCouponProductListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The Guideline lookup comes first, so a layout missing guide_hs_30 is reported before any
      // other absent view.
      id = R.id.guide_hs_30;
      Guideline guideHs30 = rootView.findViewById(id);
      if (guideHs30 == null) {
        break missingId;
      }

      id = R.id.ig_cover;
      ImageView igCover = rootView.findViewById(id);
      if (igCover == null) {
        break missingId;
      }

      id = R.id.ig_wish;
      ImageView igWish = rootView.findViewById(id);
      if (igWish == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = rootView.findViewById(id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_notify_sale;
      TextView tvNotifySale = rootView.findViewById(id);
      if (tvNotifySale == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_real;
      TextView tvPriceReal = rootView.findViewById(id);
      if (tvPriceReal == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_wish_num;
      TextView tvWishNum = rootView.findViewById(id);
      if (tvWishNum == null) {
        break missingId;
      }

      id = R.id.v_discount;
      View vDiscount = rootView.findViewById(id);
      if (vDiscount == null) {
        break missingId;
      }

      id = R.id.v_wish;
      View vWish = rootView.findViewById(id);
      if (vWish == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root of the inflated layout is not a ConstraintLayout.
      return new LayoutItemCouponProductListBinding((ConstraintLayout) rootView, guideHs30, igCover,
          igWish, tvCoupon, tvDiscountPercent, tvNotifySale, tvPrice, tvPriceReal, tvProductName,
          tvReviewCount, tvWishNum, vDiscount, vWish);
    }
    // id holds the ID of the failed lookup. For example, a layout with every view except v_wish
    // passes twelve checks and leaves id at R.id.v_wish, so the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
