/*
 * Binds the layout_item_list_discount_product tree, whose root is a LinearLayout, to two images, a
 * ScaleRatingBar from the com.willy.ratingbar library and seven text views. inflate creates the
 * views, optionally attaches them to a parent, and hands the root to bind. bind resolves ten ids
 * in a fixed order and constructs the binding only when every one is present. The fields are final
 * and public, so callers update the views through them, and the binding itself never changes.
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

public final class LayoutItemListDiscountProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igProduct;

  @NonNull
  public final ImageView igWish;

  /**
   * Declared as the library's ScaleRatingBar type, so the view with this id must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rbScore;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNotifySale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceReal;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only factory, and the ten views arrive already checked for null.
   */
  private LayoutItemListDiscountProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igProduct, @NonNull ImageView igWish, @NonNull ScaleRatingBar rbScore,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvNew, @NonNull TextView tvNotifySale,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceReal, @NonNull TextView tvProductName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.igWish = igWish;
    this.rbScore = rbScore;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvNew = tvNew;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
    this.tvPriceReal = tvPriceReal;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static LayoutItemListDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the optional addView below is the only attach.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_list_discount_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListDiscountProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Each lookup overwrites id before calling findViewById, so at a break id names exactly the
    // view that was not found. For example, if tv_new is missing, ig_product, ig_wish, rb_score
    // and tv_discount_percent were found first.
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

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = rootView.findViewById(id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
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

      id = R.id.tv_price_real;
      TextView tvPriceReal = rootView.findViewById(id);
      if (tvPriceReal == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even after all ten lookups
      // succeed.
      return new LayoutItemListDiscountProductBinding((LinearLayout) rootView, igProduct, igWish,
          rbScore, tvDiscountPercent, tvNew, tvNotifySale, tvPrice, tvPriceReal, tvProductName,
          tvScore);
    }
    // Converts the failed int id to its full resource name for the exception text. Resources
    // throws NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
