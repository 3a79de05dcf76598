/*
 * Gives typed access to the activity_pay layout: a RelativeLayout root with a FrameLayout, a
 * LinearLayout, two RadioButtons and two TextViews. Unlike layouts that wrap their header,
 * fl_header is kept as a plain FrameLayout, so its children are not exposed as fields here. Both
 * inflate overloads end in bind, which resolves the six ids in declaration order and either
 * returns a full instance or throws.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbAlipay;

  /**
   * The two RadioButtons are looked up separately; bind does nothing to link them, so any grouping
   * of their checked state comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPay;

  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull LinearLayout llBottom, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWxpay,
      @NonNull TextView tvCancel, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.llBottom = llBottom;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.tvCancel = tvCancel;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that it returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With rb_wxpay missing, fl_header, ll_bottom and rb_alipay are found first, the message names
    // rb_wxpay, and tv_cancel and tv_pay are never searched.
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = rootView.findViewById(id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // rbAlipay and rbWxpay share a type, as do tvCancel and tvPay, so the argument order must
      // match the constructor's; a swap would compile and bind the wrong views.
      return new ActivityPayBinding((RelativeLayout) rootView, flHeader, llBottom, rbAlipay,
          rbWxpay, tvCancel, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
