/*
 * Binds the basket product list item layout: a ConstraintLayout root with a product image, a
 * TableLayout for options and text views for cancel, price, product name and an empty state.
 * Either inflate overload leads to bind, as does a caller passing an existing root directly. bind
 * requires all six children and throws with the first missing ID's name otherwise. Its field set
 * is the one in the basket-ensure binding plus tvCancel.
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

public final class LayoutItemListProductBasketBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout before storing it.
   */
  private final ConstraintLayout rootView;

  public final ImageView igProduct;

  public final TableLayout tlOption;

  public final TextView tvCancel;

  public final TextView tvPrice;

  public final TextView tvProductEmpty;

  public final TextView tvProductName;

  /**
   * Only bind calls this, after confirming every view exists, so none of the fields can be null.
   */
  private LayoutItemListProductBasketBinding(ConstraintLayout rootView, ImageView igProduct,
      TableLayout tlOption, TextView tvCancel, TextView tvPrice, TextView tvProductEmpty,
      TextView tvProductName) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.tlOption = tlOption;
    this.tvCancel = tvCancel;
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
  public static LayoutItemListProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListProductBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_item_list_product_basket, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListProductBasketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id then holds that ID, and control jumps past the return to
    // the exception path.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemListProductBasketBinding((ConstraintLayout) rootView, igProduct,
          tlOption, tvCancel, tvPrice, tvProductEmpty, tvProductName);
    }
    // Builds a readable message from the resource name, for example naming tv_cancel when it is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
