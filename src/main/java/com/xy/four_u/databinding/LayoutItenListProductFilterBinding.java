/*
 * Binds the product filter list item layout, a LinearLayout holding a filter-type label and a
 * RecyclerView of filter items. The inflate overloads create the item and call bind, which looks
 * up rv_filter_item and then tv_type_filter. It builds the binding only if both are found and
 * otherwise throws with the missing id's resource name.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItenListProductFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilterItem;

  @NonNull
  public final TextView tvTypeFilter;

  private LayoutItenListProductFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFilterItem, @NonNull TextView tvTypeFilter) {
    this.rootView = rootView;
    this.rvFilterItem = rvFilterItem;
    this.tvTypeFilter = tvTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItenListProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItenListProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while inflating; the root is attached in a separate step only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_iten_list_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItenListProductFilterBinding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    // The RecyclerView is looked up first, so when both ids are missing, the message names
    // rv_filter_item.
    missingId: {
      id = R.id.rv_filter_item;
      RecyclerView rvFilterItem = (RecyclerView) rootView.findViewById(id);
      if (rvFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_type_filter;
      TextView tvTypeFilter = (TextView) rootView.findViewById(id);
      if (tvTypeFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class fails this cast even though both
      // children were found.
      return new LayoutItenListProductFilterBinding((LinearLayout) rootView, rvFilterItem,
          tvTypeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
