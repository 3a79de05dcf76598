/*
 * Gives typed access to the activity_order_list layout under a ConstraintLayout root: a wrapped
 * header, a RecyclerView, a SmartRefreshLayout and two TextViews. Callers get an instance only
 * from bind, either on a view they already have or after one of the inflate overloads. bind checks
 * ll_header, rv_order_list, srl_order_list, tv_empty_order_list and tv_order_title in that order
 * and throws on the first absent one. Showing or hiding the two TextViews is left to the caller.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srlOrderList;

  @NonNull
  public final TextView tvEmptyOrderList;

  @NonNull
  public final TextView tvOrderTitle;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvOrderList,
      @NonNull SmartRefreshLayout srlOrderList, @NonNull TextView tvEmptyOrderList,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvOrderList = rvOrderList;
    this.srlOrderList = srlOrderList;
    this.tvEmptyOrderList = tvEmptyOrderList;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no parent layout params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only tv_empty_order_list is missing, four lookups succeed, the fourth returns null, and
    // the message names tv_empty_order_list; tv_order_title is not searched.
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.srl_order_list;
      SmartRefreshLayout srlOrderList = rootView.findViewById(id);
      if (srlOrderList == null) {
        break missingId;
      }

      id = R.id.tv_empty_order_list;
      TextView tvEmptyOrderList = rootView.findViewById(id);
      if (tvEmptyOrderList == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, binding_llHeader,
          rvOrderList, srlOrderList, tvEmptyOrderList, tvOrderTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
