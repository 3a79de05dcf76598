/*
 * Binds the product list screen: a RelativeLayout root with a nested header binding, a
 * SmartRefreshLayout, a RecyclerView, an empty-list text and a title text. Both inflate overloads
 * end in bind, which checks the five children in order and throws a NullPointerException naming
 * the first missing ID.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the object returned by LayoutHeader4uBinding.bind for the view with ID ll_header, not
   * the view itself.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SmartRefreshLayout srlProductList;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all five children have been found.
   */
  private ActivityProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvProductList,
      @NonNull SmartRefreshLayout srlProductList, @NonNull TextView tvEmptyList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvProductList = rvProductList;
    this.srlProductList = srlProductList;
    this.tvEmptyList = tvEmptyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_header;
      // The header is checked first. If a later lookup such as rv_product_list fails, the header
      // binding built below is discarded when the exception is thrown.
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.srl_product_list;
      // findViewById matches by ID on the root and all its descendants, so this lookup does not
      // depend on how deeply the refresh layout is nested.
      SmartRefreshLayout srlProductList = rootView.findViewById(id);
      if (srlProductList == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another class throws
      // ClassCastException.
      return new ActivityProductListBinding((RelativeLayout) rootView, binding_llHeader,
          rvProductList, srlProductList, tvEmptyList, tvTitle);
    }
    // id holds the ID that failed. For example, a layout without tv_empty_list stops at that
    // lookup, the message names tv_empty_list, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
