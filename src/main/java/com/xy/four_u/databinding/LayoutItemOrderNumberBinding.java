/*
 * Binds an order-number item: a ConstraintLayout root with two TextViews, tvLinkPost and
 * tvNumberBill. The inflate overloads create the tree from its layout resource and defer to bind.
 * bind fails with an exception naming the first child id it cannot find.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemOrderNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLinkPost;

  @NonNull
  public final TextView tvNumberBill;

  private LayoutItemOrderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLinkPost, @NonNull TextView tvNumberBill) {
    this.rootView = rootView;
    this.tvLinkPost = tvLinkPost;
    this.tvNumberBill = tvNumberBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and the view is left
   * detached.
   */
  @NonNull
  public static LayoutItemOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order is tv_link_post then tv_number_bill, so when both are absent the error names
    // tv_link_post.
    missingId: {
      id = R.id.tv_link_post;
      TextView tvLinkPost = rootView.findViewById(id);
      if (tvLinkPost == null) {
        break missingId;
      }

      id = R.id.tv_number_bill;
      TextView tvNumberBill = rootView.findViewById(id);
      if (tvNumberBill == null) {
        break missingId;
      }

      return new LayoutItemOrderNumberBinding((ConstraintLayout) rootView, tvLinkPost,
          tvNumberBill);
    }
    // The name lookup happens only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
