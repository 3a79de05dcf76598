/*
 * Binds a second coupon product list item, inflated from
 * R.layout.layout_item_coupon_product_list_male. Its fields, ID order and failure rule match
 * LayoutItemCouponProductListBinding, so that layout must also declare all thirteen IDs with
 * compatible view types. inflate forwards the new tree to bind, which walks from guide_hs_30
 * through v_wish and throws a NullPointerException naming the first one absent. Otherwise bind
 * stores every view in final fields through the private constructor. The two bindings share no
 * supertype beyond ViewBinding, so code that fills either item must reference each class
 * separately.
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

public final class LayoutItemCouponProductListMaleBinding implements ViewBinding {
  /**
   * rootView is private and reached only via getRoot. It is typed as ConstraintLayout because bind
   * casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline only positions sibling views inside the ConstraintLayout, yet it is looked up
   * like any other child, and if it is missing bind fails.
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

  @NonNull
  public final View vDiscount;

  @NonNull
  public final View vWish;

  private LayoutItemCouponProductListMaleBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemCouponProductListMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's own layout_ attributes produce no LayoutParams,
    // and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCouponProductListMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root rather than parent. addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_coupon_product_list_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCouponProductListMaleBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      // Last lookup. Its failure is reported only if all twelve earlier views were found, since
      // each break skips the remaining checks.
      id = R.id.v_wish;
      View vWish = rootView.findViewById(id);
      if (vWish == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several share the type
      // TextView, so swapping two of them would still compile but would store the wrong views in
      // the fields.
      return new LayoutItemCouponProductListMaleBinding((ConstraintLayout) rootView, guideHs30,
          igCover, igWish, tvCoupon, tvDiscountPercent, tvNotifySale, tvPrice, tvPriceReal,
          tvProductName, tvReviewCount, tvWishNum, vDiscount, vWish);
    }
    // getResourceName turns the ID left by the break into its package-qualified name. For example,
    // a missing tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
