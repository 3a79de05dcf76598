/*
 * Binds the layout_item_list_browse tree, whose root is a ConstraintLayout, to two ImageView and
 * four TextView fields. inflate creates the views, optionally adds them to a parent, and then
 * defers to bind. bind resolves the six ids in a fixed order and builds the object only when none
 * is absent. Callers read the public fields directly and use getRoot for the top-level view.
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

public final class LayoutItemListBrowseBinding implements ViewBinding {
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
   * Reachable only from bind, which rejects null lookups first, so the NonNull annotations hold
   * for every instance.
   */
  private LayoutItemListBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView igCover,
      @NonNull ImageView igWish, @NonNull TextView tvNotifySale, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvReviewCount) {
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
    // Returns the same root view that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static LayoutItemListBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root: no parent supplies layout parameters and no attach
    // happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so that addView below is the single
    // place where attaching happens. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_list_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListBrowseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // findViewById searches the root and its descendants. Order matters only for the error text,
    // because the first id that returns null is the one reported.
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutItemListBrowseBinding((ConstraintLayout) rootView, igCover, igWish,
          tvNotifySale, tvPrice, tvProductName, tvReviewCount);
    }
    // getResourceName turns the int id back into its package-qualified name, so the message shows,
    // for example, the tv_price entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
