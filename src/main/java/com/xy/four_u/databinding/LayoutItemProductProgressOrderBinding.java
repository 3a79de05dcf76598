/*
 * Binds an order item whose ConstraintLayout root holds a RecyclerView and a TextView, both found
 * by id. inflate creates the tree, and bind verifies the RecyclerView first, then the name
 * TextView, before constructing the binding. Nothing here sets the RecyclerView's adapter or
 * layout manager; the binding only holds the reference.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemProductProgressOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProgressOrder;

  @NonNull
  public final TextView tvProductName;

  private LayoutItemProductProgressOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProgressOrder, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.rvProgressOrder = rvProgressOrder;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductProgressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; attaching is a separate addView, so bind receives the
   * item root.
   */
  @NonNull
  public static LayoutItemProductProgressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_product_progress_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductProgressOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With rv_progress_order present but tv_product_name missing, id is R.id.tv_product_name at
    // the break, and the error names it.
    missingId: {
      id = R.id.rv_progress_order;
      RecyclerView rvProgressOrder = rootView.findViewById(id);
      if (rvProgressOrder == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new LayoutItemProductProgressOrderBinding((ConstraintLayout) rootView, rvProgressOrder,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
