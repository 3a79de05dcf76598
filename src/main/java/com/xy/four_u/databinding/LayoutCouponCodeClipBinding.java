/*
 * Wraps the coupon code layout, a LinearLayout root holding one TextView. inflate passes the root
 * to bind, which requires tv_coupon_code and throws a NullPointerException with its resource name
 * if it can't be found.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutCouponCodeClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponCode;

  private LayoutCouponCodeClipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponCode) {
    this.rootView = rootView;
    this.tvCouponCode = tvCouponCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponCodeClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponCodeClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupon_code_clip, parent, false);
    // Attaching requires a non-null parent; with the one-argument inflate, attachToParent is false
    // and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponCodeClipBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this labelled block, so reaching the code after it means the
    // lookup failed and id holds the missing view's id.
    missingId: {
      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      return new LayoutCouponCodeClipBinding((LinearLayout) rootView, tvCouponCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
