/*
 * Binds the purchase-complete screen, whose root is a NestedScrollView containing an order-number
 * text, a completion notice, and two sets of views named browse and same-buy. Each set is a
 * LinearLayout, a RecyclerView, a list heading text and an empty text. Both inflate overloads end
 * in bind, which looks up the ten children in a fixed order. It either builds the binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityPurchaseCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The browse fields and the same-buy fields are independent references; this class sets no
   * visibility and holds no list data, so showing a list or its empty text is up to whoever uses
   * the binding.
   */
  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llSameBuy;

  @NonNull
  public final RecyclerView rvBrowse;

  @NonNull
  public final RecyclerView rvSameBuy;

  @NonNull
  public final TextView tvEmptyBrowse;

  @NonNull
  public final TextView tvEmptySameBuy;

  @NonNull
  public final TextView tvListProductBrowse;

  @NonNull
  public final TextView tvListProductSameBuy;

  @NonNull
  public final TextView tvNoticeCompleted;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Private, so every instance comes from bind with all ten children already found; the
   * constructor only copies the references.
   */
  private ActivityPurchaseCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llBrowse, @NonNull LinearLayout llSameBuy,
      @NonNull RecyclerView rvBrowse, @NonNull RecyclerView rvSameBuy,
      @NonNull TextView tvEmptyBrowse, @NonNull TextView tvEmptySameBuy,
      @NonNull TextView tvListProductBrowse, @NonNull TextView tvListProductSameBuy,
      @NonNull TextView tvNoticeCompleted, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.llBrowse = llBrowse;
    this.llSameBuy = llSameBuy;
    this.rvBrowse = rvBrowse;
    this.rvSameBuy = rvSameBuy;
    this.tvEmptyBrowse = tvEmptyBrowse;
    this.tvEmptySameBuy = tvEmptySameBuy;
    this.tvListProductBrowse = tvListProductBrowse;
    this.tvListProductSameBuy = tvListProductSameBuy;
    this.tvNoticeCompleted = tvNoticeCompleted;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the addView below does it instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id takes that view's ID, so a break leaves it naming the missing view.
    // Example: if ll_browse and ll_same_buy are found but rv_browse is not, the block exits with
    // id equal to R.id.rv_browse, and the seven later lookups are skipped.
    missingId: {
      id = R.id.ll_browse;
      LinearLayout llBrowse = rootView.findViewById(id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_same_buy;
      LinearLayout llSameBuy = rootView.findViewById(id);
      if (llSameBuy == null) {
        break missingId;
      }

      id = R.id.rv_browse;
      RecyclerView rvBrowse = rootView.findViewById(id);
      if (rvBrowse == null) {
        break missingId;
      }

      id = R.id.rv_same_buy;
      RecyclerView rvSameBuy = rootView.findViewById(id);
      if (rvSameBuy == null) {
        break missingId;
      }

      id = R.id.tv_empty_browse;
      TextView tvEmptyBrowse = rootView.findViewById(id);
      if (tvEmptyBrowse == null) {
        break missingId;
      }

      id = R.id.tv_empty_same_buy;
      TextView tvEmptySameBuy = rootView.findViewById(id);
      if (tvEmptySameBuy == null) {
        break missingId;
      }

      id = R.id.tv_list_product_browse;
      TextView tvListProductBrowse = rootView.findViewById(id);
      if (tvListProductBrowse == null) {
        break missingId;
      }

      id = R.id.tv_list_product_same_buy;
      TextView tvListProductSameBuy = rootView.findViewById(id);
      if (tvListProductSameBuy == null) {
        break missingId;
      }

      id = R.id.tv_notice_completed;
      TextView tvNoticeCompleted = rootView.findViewById(id);
      if (tvNoticeCompleted == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // NestedScrollView, and another class throws ClassCastException.
      return new ActivityPurchaseCompleteBinding((NestedScrollView) rootView, llBrowse, llSameBuy,
          rvBrowse, rvSameBuy, tvEmptyBrowse, tvEmptySameBuy, tvListProductBrowse,
          tvListProductSameBuy, tvNoticeCompleted, tvOrderNumber);
    }
    // getResourceName turns the stored numeric ID back into its full resource name, so the
    // exception message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
