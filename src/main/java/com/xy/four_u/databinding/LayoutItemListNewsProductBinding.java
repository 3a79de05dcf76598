/*
 * Binds the product news list item layout: a ConstraintLayout root with cover and go-details
 * images and title, time and product text views. Inflation through either overload, or an existing
 * root, leads to bind. bind requires all five children to be present and throws with the name of
 * the first one it cannot find. The resulting object only holds final references.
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

public final class LayoutItemListNewsProductBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view given to bind cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView igCover;

  public final ImageView igGoDetails;

  public final TextView tvProduct;

  public final TextView tvTime;

  public final TextView tvTitle;

  private LayoutItemListNewsProductBinding(ConstraintLayout rootView, ImageView igCover,
      ImageView igGoDetails, TextView tvProduct, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.igCover = igCover;
    this.igGoDetails = igGoDetails;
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
  public static LayoutItemListNewsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListNewsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attachment, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_news_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListNewsProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out with id set to
    // the failing ID, and a full set of lookups returns before the block ends.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutItemListNewsProductBinding((ConstraintLayout) rootView, igCover, igGoDetails,
          tvProduct, tvTime, tvTitle);
    }
    // Reached only after a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
