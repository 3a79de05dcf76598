/*
 * Binds a search-filter row: a LinearLayout holding a CheckBox and a TextView, each found by id.
 * inflate builds the row from its layout and passes it to bind. bind checks the checkbox first,
 * then the label, and builds the binding only when both exist.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemProductFilterItemSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilterSearch;

  @NonNull
  public final TextView tvFilterSearch;

  private LayoutItemProductFilterItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFilterSearch, @NonNull TextView tvFilterSearch) {
    this.rootView = rootView;
    this.cbFilterSearch = cbFilterSearch;
    this.tvFilterSearch = tvFilterSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductFilterItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params only; addView attaches afterwards, so the inflater's return
   * value stays the row, which bind needs.
   */
  @NonNull
  public static LayoutItemProductFilterItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_product_filter_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductFilterItemSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // cb_filter_search is checked first, so if both children are absent the error reports
    // cb_filter_search.
    missingId: {
      id = R.id.cb_filter_search;
      CheckBox cbFilterSearch = rootView.findViewById(id);
      if (cbFilterSearch == null) {
        break missingId;
      }

      id = R.id.tv_filter_search;
      TextView tvFilterSearch = rootView.findViewById(id);
      if (tvFilterSearch == null) {
        break missingId;
      }

      // Both references here are non-null, which keeps the @NonNull fields accurate.
      return new LayoutItemProductFilterItemSearchBinding((LinearLayout) rootView, cbFilterSearch,
          tvFilterSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
