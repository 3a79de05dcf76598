/*
 * Binds a two-field key/value row whose root is a RelativeLayout: bind finds tv_key and tv_value
 * under the given root, and inflate creates that root from layout_item_list_totals_basket_ensure
 * before calling bind.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListTotalsBasketEnsureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after both TextViews were found.
   */
  private LayoutItemListTotalsBasketEnsureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListTotalsBasketEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListTotalsBasketEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so root stays the RelativeLayout item rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_item_list_totals_basket_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListTotalsBasketEnsureBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // With two lookups, the error names tv_key if it is absent, otherwise tv_value.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new LayoutItemListTotalsBasketEnsureBinding((RelativeLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
