/*
 * Builds and holds the views of one same-buy list item, whose root is a ConstraintLayout: inflate
 * turns layout_item_list_same_buy into a view tree and bind collects six children by id. All
 * references are resolved once in bind and fixed in final fields, so a binding is created only
 * when every view is present.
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
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListSameBuyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Reached only from bind once all six views are found.
   */
  private LayoutItemListSameBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igCover, @NonNull ImageView igWish, @NonNull TextView tvNotifySale,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvReviewCount) {
    this.rootView = rootView;
    this.igCover = igCover;
    this.igWish = igWish;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvReviewCount = tvReviewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListSameBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListSameBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding the view manually below keeps the
    // return value the item root for bind.
    View root = inflater.inflate(R.layout.layout_item_list_same_buy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListSameBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // The labeled block replaces a chain of nested checks: each null result breaks to the throw
    // below with id left at the failing lookup, such as R.id.tv_price when the first three views
    // were found.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemListSameBuyBinding((ConstraintLayout) rootView, igCover, igWish,
          tvNotifySale, tvPrice, tvProductName, tvReviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
