/*
 * Gives typed access to the activity_one_buy layout, whose RelativeLayout root holds an ImageView,
 * a wrapped header, a LinearLayout, a RecyclerView inside a SmartRefreshLayout and a TextView. The
 * two inflate overloads differ only in whether a parent is given; both inflate without attaching
 * and end in bind. bind fills each field once, in the order the ids are searched, and either
 * returns a complete instance or throws naming the first id it could not find.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityOneBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igDownSort;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final LinearLayout rlOrder;

  @NonNull
  public final RecyclerView rvOneBuy;

  @NonNull
  public final SmartRefreshLayout srlOneBuy;

  @NonNull
  public final TextView tvOrder;

  private ActivityOneBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igDownSort,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull LinearLayout rlOrder,
      @NonNull RecyclerView rvOneBuy, @NonNull SmartRefreshLayout srlOneBuy,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.igDownSort = igDownSort;
    this.llHeader = llHeader;
    this.rlOrder = rlOrder;
    this.rvOneBuy = rvOneBuy;
    this.srlOneBuy = srlOneBuy;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent, so attaching happens
    // separately and the root stays available for bind.
    View root = inflater.inflate(R.layout.activity_one_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With ig_down_sort present but rl_order missing, the header is bound, the next lookup returns
    // null, and the exception names rl_order; rv_one_buy and later ids are never searched.
    missingId: {
      id = R.id.ig_down_sort;
      ImageView igDownSort = rootView.findViewById(id);
      if (igDownSort == null) {
        break missingId;
      }

      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header is wrapped in the middle of the sequence, after ig_down_sort and before
      // rl_order.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rl_order;
      // The result is assigned as a LinearLayout, so a view with this id of another type throws
      // ClassCastException here.
      LinearLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rv_one_buy;
      RecyclerView rvOneBuy = rootView.findViewById(id);
      if (rvOneBuy == null) {
        break missingId;
      }

      id = R.id.srl_one_buy;
      SmartRefreshLayout srlOneBuy = rootView.findViewById(id);
      if (srlOneBuy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is of another type.
      return new ActivityOneBuyBinding((RelativeLayout) rootView, igDownSort, binding_llHeader,
          rlOrder, rvOneBuy, srlOneBuy, tvOrder);
    }
    // Only reached by breaking out of the block, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
