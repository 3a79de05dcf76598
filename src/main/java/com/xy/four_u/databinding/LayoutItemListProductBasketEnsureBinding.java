/*
 * Binds the basket-ensure product list item layout: a ConstraintLayout root with a product image,
 * an options TableLayout and price, product-name and empty-state text views. Inflation goes
 * through the inflate overloads, which attach by hand when asked and then call bind. bind can also
 * be called directly on an existing root. bind checks the five required children in order and
 * throws naming the first missing one. It holds the same views as the basket item binding except
 * tvCancel.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListProductBasketEnsureBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout and returned by getRoot, so the bound root must be of that type.
   */
  private final ConstraintLayout rootView;

  public final ImageView igProduct;

  public final TableLayout tlOption;

  public final TextView tvPrice;

  public final TextView tvProductEmpty;

  public final TextView tvProductName;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private LayoutItemListProductBasketEnsureBinding(ConstraintLayout rootView, ImageView igProduct,
      TableLayout tlOption, TextView tvPrice, TextView tvProductEmpty, TextView tvProductName) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.tlOption = tlOption;
    this.tvPrice = tvPrice;
    this.tvProductEmpty = tvProductEmpty;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListProductBasketEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListProductBasketEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout root rather than the parent. Attaching happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_product_basket_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListProductBasketEnsureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block routes every failed lookup to one shared failure path, with id left at the
    // ID that failed. A complete set of lookups returns from inside the block.
    missingId: {
      id = R.id.ig_product;
      ImageView igProduct = rootView.findViewById(id);
      if (igProduct == null) {
        break missingId;
      }

      id = R.id.tl_option;
      TableLayout tlOption = rootView.findViewById(id);
      if (tlOption == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_empty;
      TextView tvProductEmpty = rootView.findViewById(id);
      if (tvProductEmpty == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemListProductBasketEnsureBinding((ConstraintLayout) rootView, igProduct,
          tlOption, tvPrice, tvProductEmpty, tvProductName);
    }
    // Reached only after a break. The resource name identifies the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
