/*
 * Binds the order list item layout: a LinearLayout root holding an edit-address image, three
 * RecyclerViews, a TableLayout and four text views. The inflate overloads inflate the layout
 * without attaching it through the inflater, attach it by hand when asked, and then delegate to
 * bind. bind finds the nine required children in a fixed order and builds an immutable holder only
 * when all are present. A missing child produces an exception naming its resource ID. Any adapters
 * or layout managers for the RecyclerViews have to be set elsewhere.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListOrderBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout, which is the type bind casts the root to.
   */
  private final LinearLayout rootView;

  public final ImageView igEditAddress;

  /**
   * The three RecyclerViews are only looked up here. Adapters and layout managers have to be
   * attached by the caller before they display anything.
   */
  public final RecyclerView rvOrderNumberList;

  public final RecyclerView rvProductList;

  public final RecyclerView rvProgressProductOrder;

  public final TableLayout tlTotal;

  public final TextView tvAddress;

  public final TextView tvDateOrder;

  public final TextView tvNumberOrder;

  public final TextView tvPayMethod;

  /**
   * Private and called only from bind, so all nine arguments are known to be non-null.
   */
  private LayoutItemListOrderBinding(LinearLayout rootView, ImageView igEditAddress,
      RecyclerView rvOrderNumberList, RecyclerView rvProductList,
      RecyclerView rvProgressProductOrder, TableLayout tlTotal, TextView tvAddress,
      TextView tvDateOrder, TextView tvNumberOrder, TextView tvPayMethod) {
    this.rootView = rootView;
    this.igEditAddress = igEditAddress;
    this.rvOrderNumberList = rvOrderNumberList;
    this.rvProductList = rvProductList;
    this.rvProgressProductOrder = rvProgressProductOrder;
    this.tlTotal = tlTotal;
    this.tvAddress = tvAddress;
    this.tvDateOrder = tvDateOrder;
    this.tvNumberOrder = tvNumberOrder;
    this.tvPayMethod = tvPayMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. A non-null parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.layout_item_list_order, parent, false);
    // Manual attachment: a true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id set to the ID that failed, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.ig_edit_address;
      ImageView igEditAddress = rootView.findViewById(id);
      if (igEditAddress == null) {
        break missingId;
      }

      // Order matters for reporting: if rv_order_number_list and tv_pay_method are both absent,
      // rv_order_number_list is named because it is checked first.
      id = R.id.rv_order_number_list;
      RecyclerView rvOrderNumberList = rootView.findViewById(id);
      if (rvOrderNumberList == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_progress_product_order;
      RecyclerView rvProgressProductOrder = rootView.findViewById(id);
      if (rvProgressProductOrder == null) {
        break missingId;
      }

      id = R.id.tl_total;
      TableLayout tlTotal = rootView.findViewById(id);
      if (tlTotal == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date_order;
      TextView tvDateOrder = rootView.findViewById(id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tv_number_order;
      TextView tvNumberOrder = rootView.findViewById(id);
      if (tvNumberOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new LayoutItemListOrderBinding((LinearLayout) rootView, igEditAddress,
          rvOrderNumberList, rvProductList, rvProgressProductOrder, tlTotal, tvAddress, tvDateOrder,
          tvNumberOrder, tvPayMethod);
    }
    // Converts the failing ID into its resource name for the message. An ID unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
