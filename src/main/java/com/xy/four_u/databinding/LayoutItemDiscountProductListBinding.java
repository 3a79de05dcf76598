/*
 * Binds a product list item layout to thirteen view fields: a Guideline, two image views, eight
 * text views and two plain views. It has the nine fields of LayoutItemDefaultProductListBinding
 * plus tvCoupon, tvDiscountPercent, tvPriceReal and vDiscount. inflate builds the view tree and
 * forwards its root to bind. bind resolves each field by id in declaration order and constructs
 * the object only when all thirteen resolve, throwing otherwise. The resulting fields are final
 * and stay tied to that one root.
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

public final class LayoutItemDiscountProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which
   * guarantees that none of the thirteen arguments is null.
   */
  private LayoutItemDiscountProductListBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemDiscountProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container, and
    // the root's layout attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDiscountProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind needs. Attachment then
    // happens through addView only when asked for, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_discount_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDiscountProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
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
      // Every lookup searches rootView and all its descendants, so if any of these ids is missing
      // from the tree, bind throws.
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

      // The cast fails with ClassCastException if the root handed to bind is not a
      // ConstraintLayout, even after all thirteen lookups succeed.
      return new LayoutItemDiscountProductListBinding((ConstraintLayout) rootView, guideHs30,
          igCover, igWish, tvCoupon, tvDiscountPercent, tvNotifySale, tvPrice, tvPriceReal,
          tvProductName, tvReviewCount, tvWishNum, vDiscount, vWish);
    }
    // The break leaves id at the failing lookup. For instance, with tv_coupon present but
    // tv_discount_percent absent, the message names tv_discount_percent and the remaining eight
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
