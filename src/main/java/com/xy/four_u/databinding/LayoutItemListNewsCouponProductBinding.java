/*
 * Binds the coupon-product list item layout: a ConstraintLayout root with a cover image, a
 * go-details image and text views for title, time, product and expiration date. Both inflate
 * overloads inflate the layout without attaching it through the inflater, attach it by hand on
 * request, and then pass the root to bind. bind resolves all six required children by ID before it
 * constructs the immutable holder. If one is absent, it throws naming the first absent ID.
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

public final class LayoutItemListNewsCouponProductBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. Its type requires the bound root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView igCover;

  public final ImageView igGoDetails;

  public final TextView tvExpirationDate;

  public final TextView tvProduct;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private LayoutItemListNewsCouponProductBinding(ConstraintLayout rootView, ImageView igCover,
      ImageView igGoDetails, TextView tvExpirationDate, TextView tvProduct, TextView tvTime,
      TextView tvTitle) {
    this.rootView = rootView;
    this.igCover = igCover;
    this.igGoDetails = igGoDetails;
    this.tvExpirationDate = tvExpirationDate;
    this.tvProduct = tvProduct;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListNewsCouponProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListNewsCouponProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, and a non-null parent is used
    // only to generate layout params.
    View root = inflater.inflate(R.layout.layout_item_list_news_coupon_product, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListNewsCouponProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently attempted ID, so when a lookup returns null and breaks
    // out, the code after the block reports exactly that ID.
    missingId: {
      id = R.id.ig_cover;
      ImageView igCover = rootView.findViewById(id);
      if (igCover == null) {
        break missingId;
      }

      id = R.id.ig_go_details;
      ImageView igGoDetails = rootView.findViewById(id);
      if (igGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemListNewsCouponProductBinding((ConstraintLayout) rootView, igCover,
          igGoDetails, tvExpirationDate, tvProduct, tvTime, tvTitle);
    }
    // The message carries the resource name rather than the integer so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
