/*
 * Binds a comment history item: a LinearLayout root with one ImageView and three TextViews,
 * tv_date, tv_product_name and tv_text. inflate creates the tree from
 * R.layout.layout_item_comment_history, and bind looks the four views up by ID in field order,
 * failing on the first one absent. Once built, the binding's fields are final and non-null, so
 * callers can use them without further checks.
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

public final class LayoutItemCommentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igProduct;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvText;

  private LayoutItemCommentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igProduct, @NonNull TextView tvDate, @NonNull TextView tvProductName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.igProduct = igProduct;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is a separate step so this method
    // always returns the inflated root.
    View root = inflater.inflate(R.layout.layout_item_comment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommentHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ig_product;
      ImageView igProduct = rootView.findViewById(id);
      if (igProduct == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutItemCommentHistoryBinding((LinearLayout) rootView, igProduct, tvDate,
          tvProductName, tvText);
    }
    // id is the last ID assigned before the break. For example, if tv_date is found but
    // tv_product_name is not, the message names tv_product_name and tv_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
