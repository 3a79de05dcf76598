/*
 * Wraps the floating product detail panel: a ConstraintLayout holding price, discount, coupon,
 * watch-count and add-to-basket views, plus constraint Groups, a Guideline and plain spacer views.
 * inflate builds the tree and passes its root to bind. bind looks up twenty children in a fixed
 * order and stops at the first absent one with a NullPointerException naming its resource. Only
 * after all twenty are found does it cast the root and build the holder. Callers read the public
 * final fields, each of which refers to a view inside the tree returned by getRoot.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutFloatProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * changing groupCoupon affects every member of that set.
   */
  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupWatch;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn and that other views constrain
   * against; it is looked up like any other child.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView igDiscount1;

  @NonNull
  public final ImageView igWatchNum;

  @NonNull
  public final TextView tvAddBasket;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDueToSend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final TextView tvWatchText;

  /**
   * The v-prefixed fields are typed as plain View, so the lookup accepts any view class carrying
   * these ids.
   */
  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vDiscount;

  @NonNull
  public final View vMargin;

  @NonNull
  public final View vOption;

  @NonNull
  public final View vWatch;

  /**
   * Parameters arrive in the same order bind passes them. Since several share a type, swapping two
   * of the same type would still compile but bind the wrong views.
   */
  private LayoutFloatProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCoupon, @NonNull Group groupDiscount, @NonNull Group groupWatch,
      @NonNull Guideline guideLine, @NonNull ImageView igDiscount1, @NonNull ImageView igWatchNum,
      @NonNull TextView tvAddBasket, @NonNull TextView tvCoupon, @NonNull TextView tvDiscount1,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvDueToSend, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvWatchNum, @NonNull TextView tvWatchText,
      @NonNull View vCoupon, @NonNull View vDiscount, @NonNull View vMargin, @NonNull View vOption,
      @NonNull View vWatch) {
    this.rootView = rootView;
    this.groupCoupon = groupCoupon;
    this.groupDiscount = groupDiscount;
    this.groupWatch = groupWatch;
    this.guideLine = guideLine;
    this.igDiscount1 = igDiscount1;
    this.igWatchNum = igWatchNum;
    this.tvAddBasket = tvAddBasket;
    this.tvCoupon = tvCoupon;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDueToSend = tvDueToSend;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvWatchNum = tvWatchNum;
    this.tvWatchText = tvWatchText;
    this.vCoupon = vCoupon;
    this.vDiscount = vDiscount;
    this.vMargin = vMargin;
    this.vOption = vOption;
    this.vWatch = vWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout params fit it. Attaching is left to the code below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.group_coupon;
      Group groupCoupon = rootView.findViewById(id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = rootView.findViewById(id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_watch;
      Group groupWatch = rootView.findViewById(id);
      if (groupWatch == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ig_discount1;
      ImageView igDiscount1 = rootView.findViewById(id);
      if (igDiscount1 == null) {
        break missingId;
      }

      id = R.id.ig_watch_num;
      ImageView igWatchNum = rootView.findViewById(id);
      if (igWatchNum == null) {
        break missingId;
      }

      id = R.id.tv_add_basket;
      TextView tvAddBasket = rootView.findViewById(id);
      if (tvAddBasket == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount1;
      TextView tvDiscount1 = rootView.findViewById(id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = rootView.findViewById(id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_due_to_send;
      TextView tvDueToSend = rootView.findViewById(id);
      if (tvDueToSend == null) {
        break missingId;
      }

      // If tv_price is absent, the eleven earlier lookups have already succeeded, the message
      // names tv_price, and the views after it are never checked.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.tv_watch_text;
      TextView tvWatchText = rootView.findViewById(id);
      if (tvWatchText == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      View vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.v_discount;
      View vDiscount = rootView.findViewById(id);
      if (vDiscount == null) {
        break missingId;
      }

      id = R.id.v_margin;
      View vMargin = rootView.findViewById(id);
      if (vMargin == null) {
        break missingId;
      }

      id = R.id.v_option;
      View vOption = rootView.findViewById(id);
      if (vOption == null) {
        break missingId;
      }

      id = R.id.v_watch;
      View vWatch = rootView.findViewById(id);
      if (vWatch == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new LayoutFloatProductDetailBinding((ConstraintLayout) rootView, groupCoupon,
          groupDiscount, groupWatch, guideLine, igDiscount1, igWatchNum, tvAddBasket, tvCoupon,
          tvDiscount1, tvDiscountPercent, tvDueToSend, tvPrice, tvPriceOriginal, tvWatchNum,
          tvWatchText, vCoupon, vDiscount, vMargin, vOption, vWatch);
    }
    // The full package:type/entry name from getResourceName tells which of the twenty ids is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
