/*
 * Binds an order row layout: inflate creates the view tree from layout_item_list_product_order and
 * passes its root to bind, which resolves five children by id and keeps them with the root in
 * public final fields. A missing child aborts with a NullPointerException naming its id, so
 * callers can use every field without null checks.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListProductOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igProduct;

  /**
   * The view found under tl_option must be a TableLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TableLayout tlOption;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private LayoutItemListProductOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igProduct, @NonNull TableLayout tlOption, @NonNull TextView tvEditComment,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.tlOption = tlOption;
    this.tvEditComment = tvEditComment;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item view, so bind receives the layout's own
    // root; a null parent also means its XML layout parameters are dropped.
    View root = inflater.inflate(R.layout.layout_item_list_product_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListProductOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // Lookups run in field order; tv_edit_comment is checked before tv_price, so if both are
    // missing the error names tv_edit_comment.
    missingId: {
      id = R.id.ig_product;
      ImageView igProduct = rootView.findViewById(id);
      if (igProduct == null) {
        break missingId;
      }

      id = R.id.tl_option;
      TableLayout tlOption = rootView.findViewById(id);
      if (tlOption == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      TextView tvEditComment = rootView.findViewById(id);
      if (tvEditComment == null) {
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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutItemListProductOrderBinding((LinearLayout) rootView, igProduct, tlOption,
          tvEditComment, tvPrice, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
