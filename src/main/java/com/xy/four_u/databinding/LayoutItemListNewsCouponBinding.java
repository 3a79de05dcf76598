/*
 * Looks up and holds the views of the coupon list item layout, which has a ConstraintLayout root:
 * a cover image, two ConstraintLayout Groups and eleven text views. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing root to bind, and both paths end
 * in bind. bind finds each required child by ID and builds the object only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first ID it could not find. The
 * instance is immutable afterwards, and its public fields give direct access to the views.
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
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListNewsCouponBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null after construction, because bind creates an
   * instance only after all of its lookups have returned a view.
   */
  public final Group groupApplyObj;

  public final Group groupMinAmount;

  public final ImageView igCover;

  public final TextView tvApplyObj;

  public final TextView tvApplyObjText;

  public final TextView tvCopy;

  public final TextView tvCouponCode;

  public final TextView tvExpirationDate;

  public final TextView tvMinAmount;

  public final TextView tvMinAmountText;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; its argument order must match the call
   * at the end of bind.
   */
  private LayoutItemListNewsCouponBinding(ConstraintLayout rootView, Group groupApplyObj,
      Group groupMinAmount, ImageView igCover, TextView tvApplyObj, TextView tvApplyObjText,
      TextView tvCopy, TextView tvCouponCode, TextView tvExpirationDate, TextView tvMinAmount,
      TextView tvMinAmountText, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.groupApplyObj = groupApplyObj;
    this.groupMinAmount = groupMinAmount;
    this.igCover = igCover;
    this.tvApplyObj = tvApplyObj;
    this.tvApplyObjText = tvApplyObjText;
    this.tvCopy = tvCopy;
    this.tvCouponCode = tvCouponCode;
    this.tvExpirationDate = tvExpirationDate;
    this.tvMinAmount = tvMinAmount;
    this.tvMinAmountText = tvMinAmountText;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListNewsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is available to generate layout params for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListNewsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent. A
    // non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_list_news_coupon, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListNewsCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, and that order decides which ID is reported. For example, if
      // both tv_copy and tv_title are absent, tv_copy is the one named in the exception.
      id = R.id.group_apply_obj;
      Group groupApplyObj = rootView.findViewById(id);
      if (groupApplyObj == null) {
        break missingId;
      }

      id = R.id.group_min_amount;
      Group groupMinAmount = rootView.findViewById(id);
      if (groupMinAmount == null) {
        break missingId;
      }

      id = R.id.ig_cover;
      ImageView igCover = rootView.findViewById(id);
      if (igCover == null) {
        break missingId;
      }

      id = R.id.tv_apply_obj;
      TextView tvApplyObj = rootView.findViewById(id);
      if (tvApplyObj == null) {
        break missingId;
      }

      id = R.id.tv_apply_obj_text;
      TextView tvApplyObjText = rootView.findViewById(id);
      if (tvApplyObjText == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = rootView.findViewById(id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_amount_text;
      TextView tvMinAmountText = rootView.findViewById(id);
      if (tvMinAmountText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all child IDs were found.
      return new LayoutItemListNewsCouponBinding((ConstraintLayout) rootView, groupApplyObj,
          groupMinAmount, igCover, tvApplyObj, tvApplyObjText, tvCopy, tvCouponCode,
          tvExpirationDate, tvMinAmount, tvMinAmountText, tvStatus, tvTime, tvTitle);
    }
    // Turns the numeric ID into its resource name so the message names the view. getResourceName
    // throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
