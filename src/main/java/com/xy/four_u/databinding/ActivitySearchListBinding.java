/*
 * Gives typed access to the R.layout.activity_search_list layout under a LinearLayout root: two
 * ImageViews, two RelativeLayouts, a RecyclerView, four TextViews, a SmartRefreshLayout from the
 * SmartRefresh library, and a nested LayoutHeader4uBinding for ll_header. The inflate overloads
 * build the tree and delegate to bind. bind resolves eleven ids in a fixed order, builds the
 * header binding as soon as its view is found, and calls the private constructor only after every
 * lookup succeeds. A missing id ends bind with a NullPointerException naming it, so no instance
 * ever carries a null field.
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

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igDownSaleStatus;

  @NonNull
  public final ImageView igDownSort;

  /**
   * A nested binding, not a view. It is created from the ll_header view during bind.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSaleStatus;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView saleStatus;

  @NonNull
  public final TextView sort;

  /**
   * Typed as the library's SmartRefreshLayout. bind casts srl_search_list to this class, so the
   * layout must declare it or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlSearchList;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSaleStatus;

  /**
   * Private, so instances are made only by bind after each argument was checked for null.
   */
  private ActivitySearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igDownSaleStatus, @NonNull ImageView igDownSort,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSaleStatus, @NonNull RecyclerView rvProductList,
      @NonNull TextView saleStatus, @NonNull TextView sort,
      @NonNull SmartRefreshLayout srlSearchList, @NonNull TextView tvOrder,
      @NonNull TextView tvSaleStatus) {
    this.rootView = rootView;
    this.igDownSaleStatus = igDownSaleStatus;
    this.igDownSort = igDownSort;
    this.llHeader = llHeader;
    this.rlOrder = rlOrder;
    this.rlSaleStatus = rlSaleStatus;
    this.rvProductList = rvProductList;
    this.saleStatus = saleStatus;
    this.sort = sort;
    this.srlSearchList = srlSearchList;
    this.tvOrder = tvOrder;
    this.tvSaleStatus = tvSaleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params. If attachToParent is
    // true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ig_down_sale_status;
      // ig_down_sale_status is checked first. If it and sort are both missing, id stops at
      // ig_down_sale_status and only that id is reported.
      ImageView igDownSaleStatus = (ImageView) rootView.findViewById(id);
      if (igDownSaleStatus == null) {
        break missingId;
      }

      id = R.id.ig_down_sort;
      ImageView igDownSort = (ImageView) rootView.findViewById(id);
      if (igDownSort == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // Found as a plain View without a cast, because LayoutHeader4uBinding.bind takes the view as
      // is.
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Runs before the later lookups, so the header binding is built even when, for example,
      // tv_sale_status is missing and bind throws afterwards.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rl_order;
      RelativeLayout rlOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_sale_status;
      RelativeLayout rlSaleStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlSaleStatus == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = (RecyclerView) rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.sale_status;
      TextView saleStatus = (TextView) rootView.findViewById(id);
      if (saleStatus == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = (TextView) rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.srl_search_list;
      // A view with this id that is not a SmartRefreshLayout fails this cast with
      // ClassCastException instead of the missing-view message.
      SmartRefreshLayout srlSearchList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlSearchList == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      TextView tvSaleStatus = (TextView) rootView.findViewById(id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root cast is the last check.
      return new ActivitySearchListBinding((LinearLayout) rootView, igDownSaleStatus, igDownSort,
          binding_llHeader, rlOrder, rlSaleStatus, rvProductList, saleStatus, sort, srlSearchList,
          tvOrder, tvSaleStatus);
    }
    // id holds the first missing view's id. getResourceName turns it into a package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
