/*
 * Holds typed references to the views of the activity_basket layout, whose root is a
 * NestedScrollView. inflate creates the view tree and passes it to bind. bind looks up each of the
 * nine required children by ID and builds the binding only when all of them are found; otherwise
 * it throws a NullPointerException naming the first missing ID. Callers use getRoot as the content
 * view and the public fields for the children.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityBasketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Group groupList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvTotals;

  @NonNull
  public final TextView tvBasketTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvToPurchase;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vList;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityBasketBinding(@NonNull NestedScrollView rootView, @NonNull Group groupList,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvTotals,
      @NonNull TextView tvBasketTitle, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvToPurchase, @NonNull View vLine, @NonNull View vList) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.rvProductList = rvProductList;
    this.rvTotals = rvTotals;
    this.tvBasketTitle = tvBasketTitle;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvToPurchase = tvToPurchase;
    this.vLine = vLine;
    this.vList = vList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then
    // attaches by hand. parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block can report it. Because the lookups run in a fixed order, only the first
    // missing view is named.
    missingId: {
      id = R.id.group_list;
      // findViewById's generic result is cast to Group, so an element of another type under this
      // ID fails with ClassCastException rather than the missing-ID error.
      Group groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_totals;
      RecyclerView rvTotals = rootView.findViewById(id);
      if (rvTotals == null) {
        break missingId;
      }

      id = R.id.tv_basket_title;
      TextView tvBasketTitle = rootView.findViewById(id);
      if (tvBasketTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_to_purchase;
      TextView tvToPurchase = rootView.findViewById(id);
      if (tvToPurchase == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_list;
      View vList = rootView.findViewById(id);
      if (vList == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's NestedScrollView root; any other view
      // type throws ClassCastException.
      return new ActivityBasketBinding((NestedScrollView) rootView, groupList, rvProductList,
          rvTotals, tvBasketTitle, tvCancel, tvEmpty, tvToPurchase, vLine, vList);
    }
    // Reached only through a break; getResourceName turns the int ID into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
