/*
 * Binds the total-order table row layout, exposing its product-count and price text views.
 * Inflating creates the row and passes it to bind, which looks up tv_number_product and then
 * tv_price_product. The first id that is absent aborts the bind with its resource name, and the
 * binding is built only when both views exist.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemTotalOrderBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvNumberProduct;

  @NonNull
  public final TextView tvPriceProduct;

  private LayoutItemTotalOrderBinding(@NonNull TableRow rootView,
      @NonNull TextView tvNumberProduct, @NonNull TextView tvPriceProduct) {
    this.rootView = rootView;
    this.tvNumberProduct = tvNumberProduct;
    this.tvPriceProduct = tvPriceProduct;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTotalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the row has no container to derive layout params
    // from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTotalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_total_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTotalOrderBinding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so if both ids are missing, the message names tv_number_product,
    // the first one checked.
    missingId: {
      id = R.id.tv_number_product;
      TextView tvNumberProduct = (TextView) rootView.findViewById(id);
      if (tvNumberProduct == null) {
        break missingId;
      }

      id = R.id.tv_price_product;
      TextView tvPriceProduct = (TextView) rootView.findViewById(id);
      if (tvPriceProduct == null) {
        break missingId;
      }

      // The root must be a TableRow; any other root class fails this cast.
      return new LayoutItemTotalOrderBinding((TableRow) rootView, tvNumberProduct, tvPriceProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
