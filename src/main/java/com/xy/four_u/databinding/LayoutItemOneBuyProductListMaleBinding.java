/*
 * Holds the male variant of the product-list item: a ConstraintLayout root with eleven identified
 * children, the same set as LayoutItemOneBuyProductListBinding without tvCoupon and vDiscount.
 * Either inflate overload creates the tree from its own layout resource and passes it to bind.
 * bind looks up each child by id in order and constructs the binding only if all of them are
 * present. Fields are final and set once by the private constructor.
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

public final class LayoutItemOneBuyProductListMaleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHs30;

  @NonNull
  public final ImageView igCover;

  @NonNull
  public final ImageView igWish;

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
  public final View vWish;

  /**
   * Reached only through bind, which has already checked every argument for null.
   */
  private LayoutItemOneBuyProductListMaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHs30, @NonNull ImageView igCover, @NonNull ImageView igWish,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvNotifySale,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceReal, @NonNull TextView tvProductName,
      @NonNull TextView tvReviewCount, @NonNull TextView tvWishNum, @NonNull View vWish) {
    this.rootView = rootView;
    this.guideHs30 = guideHs30;
    this.igCover = igCover;
    this.igWish = igWish;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
    this.tvPriceReal = tvPriceReal;
    this.tvProductName = tvProductName;
    this.tvReviewCount = tvReviewCount;
    this.tvWishNum = tvWishNum;
    this.vWish = vWish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's own layout_ attributes are dropped and
   * the caller has to place getRoot() itself.
   */
  @NonNull
  public static LayoutItemOneBuyProductListMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater for layout params but attaches with addView instead, because an
   * inflater told to attach returns the parent rather than the item root that bind must receive.
   */
  @NonNull
  public static LayoutItemOneBuyProductListMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_one_buy_product_list_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOneBuyProductListMaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null from any lookup breaks to the code after this block with id left at the failing
    // resource. For example, if the first ten views exist but v_wish does not, id equals
    // R.id.v_wish.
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

      id = R.id.v_wish;
      View vWish = rootView.findViewById(id);
      if (vWish == null) {
        break missingId;
      }

      // Runs only once all eleven views have been found.
      return new LayoutItemOneBuyProductListMaleBinding((ConstraintLayout) rootView, guideHs30,
          igCover, igWish, tvDiscountPercent, tvNotifySale, tvPrice, tvPriceReal, tvProductName,
          tvReviewCount, tvWishNum, vWish);
    }
    // Resolves the failing int id to its resource name, so the exception names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
