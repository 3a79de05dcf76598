/*
 * Binds the fragment_product layout, whose root is a SmartRefreshLayout, to typed fields: a
 * ViewPager, a MainBannerIndicator, a FrameLayout, a RecyclerView, and several LinearLayouts,
 * ImageViews and TextViews. Both inflate overloads build the tree without attaching it and pass it
 * to bind. bind looks up each child by id in the alphabetical order of its fields and stops at the
 * first one that is missing, throwing an error that names it. Otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;
import com.xy.four_u.widget.MainBannerIndicator;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MainBannerIndicator bannerIndicator;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView igDiscount;

  @NonNull
  public final ImageView igDownSaleStatus;

  @NonNull
  public final ImageView igDownSort;

  @NonNull
  public final LinearLayout rlOrder;

  @NonNull
  public final LinearLayout rlSaleStatus;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView saleStatus;

  @NonNull
  public final TextView sort;

  /**
   * Holds the same object as rootView. bind takes it from the root instead of looking up a child.
   */
  @NonNull
  public final SmartRefreshLayout srlProduct;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSaleStatus;

  @NonNull
  public final ViewPager vpProductBanner;

  private FragmentProductBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MainBannerIndicator bannerIndicator, @NonNull FrameLayout flBanner,
      @NonNull ImageView igDiscount, @NonNull ImageView igDownSaleStatus,
      @NonNull ImageView igDownSort, @NonNull LinearLayout rlOrder,
      @NonNull LinearLayout rlSaleStatus, @NonNull RecyclerView rvProductList,
      @NonNull TextView saleStatus, @NonNull TextView sort,
      @NonNull SmartRefreshLayout srlProduct, @NonNull TextView tvEmpty, @NonNull TextView tvOrder,
      @NonNull TextView tvSaleStatus, @NonNull ViewPager vpProductBanner) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.flBanner = flBanner;
    this.igDiscount = igDiscount;
    this.igDownSaleStatus = igDownSaleStatus;
    this.igDownSort = igDownSort;
    this.rlOrder = rlOrder;
    this.rlSaleStatus = rlSaleStatus;
    this.rvProductList = rvProductList;
    this.saleStatus = saleStatus;
    this.sort = sort;
    this.srlProduct = srlProduct;
    this.tvEmpty = tvEmpty;
    this.tvOrder = tvOrder;
    this.tvSaleStatus = tvSaleStatus;
    this.vpProductBanner = vpProductBanner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // attachToParent true requires a non-null parent. Adding after detached inflation keeps the
    // returned root the SmartRefreshLayout itself instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and a break exits with id still set to the lookup that failed.
    // For example, if the first nine views exist but sort is missing, id is R.id.sort and the
    // later views are never searched.
    missingId: {
      id = R.id.banner_indicator;
      MainBannerIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ig_discount;
      ImageView igDiscount = rootView.findViewById(id);
      if (igDiscount == null) {
        break missingId;
      }

      id = R.id.ig_down_sale_status;
      ImageView igDownSaleStatus = rootView.findViewById(id);
      if (igDownSaleStatus == null) {
        break missingId;
      }

      id = R.id.ig_down_sort;
      ImageView igDownSort = rootView.findViewById(id);
      if (igDownSort == null) {
        break missingId;
      }

      id = R.id.rl_order;
      LinearLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_sale_status;
      LinearLayout rlSaleStatus = rootView.findViewById(id);
      if (rlSaleStatus == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.sale_status;
      TextView saleStatus = rootView.findViewById(id);
      if (saleStatus == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      // srl_product is not looked up, because the root itself is the SmartRefreshLayout. This cast
      // never yields null, and it throws ClassCastException for any other root type. id is left
      // unchanged until the next lookup reassigns it.
      SmartRefreshLayout srlProduct = (SmartRefreshLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      TextView tvSaleStatus = rootView.findViewById(id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      id = R.id.vp_product_banner;
      ViewPager vpProductBanner = rootView.findViewById(id);
      if (vpProductBanner == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and srlProduct refer to one
      // object. At this point all fourteen looked-up views are known to be non-null.
      return new FragmentProductBinding((SmartRefreshLayout) rootView, bannerIndicator, flBanner,
          igDiscount, igDownSaleStatus, igDownSort, rlOrder, rlSaleStatus, rvProductList, saleStatus,
          sort, srlProduct, tvEmpty, tvOrder, tvSaleStatus, vpProductBanner);
    }
    // Only the break paths reach this line. getResourceName turns the numeric id into the
    // resource's full name so the message is readable, e.g. one ending in id/tv_order when
    // tv_order is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
