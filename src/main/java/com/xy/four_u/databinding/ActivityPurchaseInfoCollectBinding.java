/*
 * Gives typed access to the views of the R.layout.activity_purchase_info_collect layout. The
 * inflate overloads build the tree and delegate to bind. bind finds six required views in a fixed
 * order and only then calls the private constructor, so every public field is non-null once an
 * instance exists. A missing view ends bind with a NullPointerException that names its resource.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityPurchaseInfoCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as NestedScrollView. bind casts the ll_root view to this type, so that view must be a
   * NestedScrollView or the cast throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llRoot;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final RecyclerView rvProductDelivery;

  private ActivityPurchaseInfoCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAddress, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView llRoot, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWxpay, @NonNull RecyclerView rvProductDelivery) {
    this.rootView = rootView;
    this.flAddress = flAddress;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.rvProductDelivery = rvProductDelivery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params only. When attachToParent is true, the
    // next step adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_purchase_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseInfoCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_address;
      // Suppose fl_address is present and rb_wxpay is absent. The lookups pass fl_address,
      // ll_bottom, ll_root and rb_alipay, then break with id set to rb_wxpay.
      FrameLayout flAddress = (FrameLayout) rootView.findViewById(id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_root;
      NestedScrollView llRoot = (NestedScrollView) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = (RadioButton) rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = (RadioButton) rootView.findViewById(id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.rv_product_delivery;
      RecyclerView rvProductDelivery = (RecyclerView) rootView.findViewById(id);
      if (rvProductDelivery == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all six lookups succeeded. A different
      // root class throws ClassCastException.
      return new ActivityPurchaseInfoCollectBinding((RelativeLayout) rootView, flAddress, llBottom,
          llRoot, rbAlipay, rbWxpay, rvProductDelivery);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
