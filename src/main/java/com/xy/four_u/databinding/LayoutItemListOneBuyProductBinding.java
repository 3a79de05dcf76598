/*
 * Binds the one-buy product list item layout, whose root is a LinearLayout holding product and
 * wish images, a ScaleRatingBar and four text views. Callers get an instance from an inflate
 * overload, which inflates and then optionally attaches, or from bind on a root they already have.
 * bind checks the seven required children in a fixed order. It constructs the holder only when all
 * of them exist and otherwise throws naming the first missing ID.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;
import com.xy.four_u.R;

public final class LayoutItemListOneBuyProductBinding implements ViewBinding {
  /**
   * Unlike some sibling bindings, the root here is a LinearLayout, and bind casts to that type.
   */
  private final LinearLayout rootView;

  public final ImageView igProduct;

  public final ImageView igWish;

  /**
   * The rating bar comes from the com.willy.ratingbar library and, like the other views, is found
   * by ID.
   */
  public final ScaleRatingBar rbScore;

  public final TextView tvNotifySale;

  public final TextView tvPrice;

  public final TextView tvProductName;

  public final TextView tvScore;

  private LayoutItemListOneBuyProductBinding(LinearLayout rootView, ImageView igProduct,
      ImageView igWish, ScaleRatingBar rbScore, TextView tvNotifySale, TextView tvPrice,
      TextView tvProductName, TextView tvScore) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.igWish = igWish;
    this.rbScore = rbScore;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListOneBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListOneBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, if present, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_item_list_one_buy_product, parent, false);
    // Attaching here needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListOneBuyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from ig_product to tv_score, and the first null ends the block with id set to
    // that view's ID.
    missingId: {
      id = R.id.ig_product;
      ImageView igProduct = rootView.findViewById(id);
      if (igProduct == null) {
        break missingId;
      }

      id = R.id.ig_wish;
      ImageView igWish = rootView.findViewById(id);
      if (igWish == null) {
        break missingId;
      }

      id = R.id.rb_score;
      ScaleRatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tv_notify_sale;
      TextView tvNotifySale = rootView.findViewById(id);
      if (tvNotifySale == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemListOneBuyProductBinding((LinearLayout) rootView, igProduct, igWish,
          rbScore, tvNotifySale, tvPrice, tvProductName, tvScore);
    }
    // The resource name makes the exception message identify the missing view, for example the
    // rating bar if rb_score is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
