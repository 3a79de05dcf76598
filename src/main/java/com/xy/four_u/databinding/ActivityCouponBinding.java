/*
 * Binds the activity_coupon layout: a RelativeLayout root with an ImageView, a header wrapped as
 * LayoutHeader4uBinding, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView.
 * inflate builds the view tree and defers to bind. bind looks up the six children in order and
 * constructs the binding only if all are found; otherwise the first missing ID is reported in a
 * NullPointerException.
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

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igDownSort;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  /**
   * Typed LinearLayout, so the element with ID rl_order must be a LinearLayout or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOrder;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout srlCoupon;

  @NonNull
  public final TextView tvOrder;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igDownSort, @NonNull LayoutHeader4uBinding llHeader,
      @NonNull LinearLayout rlOrder, @NonNull RecyclerView rvCoupon,
      @NonNull SmartRefreshLayout srlCoupon, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.igDownSort = igDownSort;
    this.llHeader = llHeader;
    this.rlOrder = rlOrder;
    this.rvCoupon = rvCoupon;
    this.srlCoupon = srlCoupon;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the view only when
    // asked; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id set to that view's ID, and later
    // lookups are skipped.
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
      // Hands the header view to LayoutHeader4uBinding.bind, which takes charge of the header's
      // own children.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rl_order;
      LinearLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.srl_coupon;
      SmartRefreshLayout srlCoupon = rootView.findViewById(id);
      if (srlCoupon == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout root of activity_coupon.
      return new ActivityCouponBinding((RelativeLayout) rootView, igDownSort, binding_llHeader,
          rlOrder, rvCoupon, srlCoupon, tvOrder);
    }
    // Runs only after a break; the resource name makes the message point to the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
