/*
 * Binds a product list item layout to fields for its nine views: a Guideline, two image views,
 * five text views and one plain view. inflate turns the layout into a view tree and passes its
 * root to bind. bind fills the fields by searching that tree, so an object exists only once all
 * nine views are found. getRoot hands back the same root that bind received.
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

public final class LayoutItemDefaultProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHs30;

  @NonNull
  public final ImageView igCover;

  @NonNull
  public final ImageView igWish;

  @NonNull
  public final TextView tvNotifySale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvWishNum;

  @NonNull
  public final View vWish;

  private LayoutItemDefaultProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHs30, @NonNull ImageView igCover, @NonNull ImageView igWish,
      @NonNull TextView tvNotifySale, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvReviewCount, @NonNull TextView tvWishNum, @NonNull View vWish) {
    this.rootView = rootView;
    this.guideHs30 = guideHs30;
    this.igCover = igCover;
    this.igWish = igWish;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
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

  @NonNull
  public static LayoutItemDefaultProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has nothing to resolve the root's layout attributes against, and
    // the new view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDefaultProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not parent. When attachToParent
    // is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_default_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDefaultProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.guide_hs_30;
      // Each lookup searches the whole tree under rootView, including rootView itself, so the id
      // may sit at any depth.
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

      return new LayoutItemDefaultProductListBinding((ConstraintLayout) rootView, guideHs30, igCover,
          igWish, tvNotifySale, tvPrice, tvProductName, tvReviewCount, tvWishNum, vWish);
    }
    // id still holds the value set just before the failing lookup. If guide_hs_30, ig_cover and
    // ig_wish resolve but tv_notify_sale does not, the exception names tv_notify_sale. An id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
