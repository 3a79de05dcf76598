/*
 * Holds the views of one product list item: inflate builds the layout and hands its root to bind,
 * and bind looks up eight child views by id and stores them, with the root, in final fields. The
 * private constructor runs only after every lookup succeeds, so a returned binding never has a
 * null view.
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

public final class LayoutItemListProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igProduct;

  @NonNull
  public final ImageView igWish;

  @NonNull
  public final ScaleRatingBar rbScore;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNotifySale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScore;

  private LayoutItemListProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igProduct, @NonNull ImageView igWish, @NonNull ScaleRatingBar rbScore,
      @NonNull TextView tvNew, @NonNull TextView tvNotifySale, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.igWish = igWish;
    this.rbScore = rbScore;
    this.tvNew = tvNew;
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
  public static LayoutItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that inflate returns the item root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_item_list_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // A break lands on the exception below with id naming the missing view; if tv_new is absent,
    // ig_product, ig_wish and rb_score are found first and the error names tv_new.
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // all lookups succeeded.
      return new LayoutItemListProductBinding((LinearLayout) rootView, igProduct, igWish, rbScore,
          tvNew, tvNotifySale, tvPrice, tvProductName, tvScore);
    }
    // getResourceName yields the package:type/entry form, so the message carries a readable id
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
