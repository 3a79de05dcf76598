/*
 * Holds typed references to the views of the R.layout.activity_purchase_ensure layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree and hands
 * it to bind, or bind can be called directly on an existing tree. bind is the only route to the
 * private constructor. It checks every required view in a fixed order and throws as soon as one id
 * is absent, so a returned instance never holds a null field. The rl_google_pay entry is exposed
 * as a nested GooglepayButtonBinding rather than as a bare view.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityPurchaseEnsureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout llBasket;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final GooglepayButtonBinding rlGooglePay;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvTotals;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardPay;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvEmptyOrderList;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that every instance comes from bind, which has already rejected null for each of
   * these arguments; the constructor itself only stores them.
   */
  private ActivityPurchaseEnsureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutProduct, @NonNull LinearLayout llBasket,
      @NonNull LinearLayout llBottom, @NonNull GooglepayButtonBinding rlGooglePay,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvTotals,
      @NonNull TextView tvAddress, @NonNull TextView tvCardInfo, @NonNull TextView tvCardPay,
      @NonNull TextView tvDeliverTime, @NonNull TextView tvEmptyOrderList,
      @NonNull TextView tvMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.layoutProduct = layoutProduct;
    this.llBasket = llBasket;
    this.llBottom = llBottom;
    this.rlGooglePay = rlGooglePay;
    this.rvProductList = rvProductList;
    this.rvTotals = rvTotals;
    this.tvAddress = tvAddress;
    this.tvCardInfo = tvCardInfo;
    this.tvCardPay = tvCardPay;
    this.tvDeliverTime = tvDeliverTime;
    this.tvEmptyOrderList = tvEmptyOrderList;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout sizing attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to create the root's layout
    // params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_purchase_ensure, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseEnsureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_product;
      // Suppose both layout_product and tv_mobile are missing. The block exits here with id still
      // set to layout_product, so the message names only that first one.
      LinearLayout layoutProduct = (LinearLayout) rootView.findViewById(id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.ll_basket;
      LinearLayout llBasket = (LinearLayout) rootView.findViewById(id);
      if (llBasket == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_google_pay;
      View rlGooglePay = rootView.findViewById(id);
      if (rlGooglePay == null) {
        break missingId;
      }
      // Reached only after rl_google_pay was found, so the nested bind never receives null.
      GooglepayButtonBinding binding_rlGooglePay = GooglepayButtonBinding.bind(rlGooglePay);

      id = R.id.rv_product_list;
      RecyclerView rvProductList = (RecyclerView) rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_totals;
      RecyclerView rvTotals = (RecyclerView) rootView.findViewById(id);
      if (rvTotals == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = (TextView) rootView.findViewById(id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_pay;
      TextView tvCardPay = (TextView) rootView.findViewById(id);
      if (tvCardPay == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = (TextView) rootView.findViewById(id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_empty_order_list;
      TextView tvEmptyOrderList = (TextView) rootView.findViewById(id);
      if (tvEmptyOrderList == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast is the one check not tied
      // to an id: it fails with ClassCastException rather than the message below.
      return new ActivityPurchaseEnsureBinding((RelativeLayout) rootView, layoutProduct, llBasket,
          llBottom, binding_rlGooglePay, rvProductList, rvTotals, tvAddress, tvCardInfo, tvCardPay,
          tvDeliverTime, tvEmptyOrderList, tvMobile, tvUserName);
    }
    // id still holds the last value tried, which is the missing one. getResourceName turns it into
    // a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
