/*
 * Gives typed access to the seven child views of one wish list item under a LinearLayout root.
 * Callers obtain it from inflate, which builds the view tree and forwards to bind, or from bind on
 * a view they already inflated; bind checks each required id and only then calls the private
 * constructor, so the fields are never null.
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

import com.xy.four_u.R;

public final class LayoutItemListWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igProduct;

  @NonNull
  public final ImageView igWish;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNotifySale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * tvReviewCount is the last lookup in bind, so it is reported only when all other views exist.
   */
  @NonNull
  public final TextView tvReviewCount;

  private LayoutItemListWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView igProduct,
      @NonNull ImageView igWish, @NonNull TextView tvNew, @NonNull TextView tvNotifySale,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvReviewCount) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.igWish = igWish;
    this.tvNew = tvNew;
    this.tvNotifySale = tvNotifySale;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvReviewCount = tvReviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the unattached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the item root itself; attaching to a parent is a separate
    // step.
    View root = inflater.inflate(R.layout.layout_item_list_wish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListWishBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // A break jumps past the return to the throw with id still set; if only tv_price is missing,
    // five lookups pass and the message names tv_price.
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

      id = R.id.tv_review_count;
      TextView tvReviewCount = rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LayoutItemListWishBinding((LinearLayout) rootView, igProduct, igWish, tvNew,
          tvNotifySale, tvPrice, tvProductName, tvReviewCount);
    }
    // Looked up only on failure, turning the integer id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
