/*
 * Wraps a progress-logistics layout whose LinearLayout root has no identified children, so the
 * binding holds only the root.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemProgressLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemProgressLogisticsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProgressLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, attaches with addView when asked, then binds the
   * root.
   */
  @NonNull
  public static LayoutItemProgressLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_progress_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProgressLogisticsBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and the cast below would
    // pass null through. This explicit check is what stops a null from being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemProgressLogisticsBinding((LinearLayout) rootView);
  }
}
