/*
 * Binds a header layout whose root is a FrameLayout and exposes no child views, so the binding
 * holds only that root. inflate builds R.layout.layout_header_no_back_4u and passes it to bind,
 * which checks for null and casts.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutHeaderNoBack4uBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutHeaderNoBack4uBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNoBack4uBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNoBack4uBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_no_back_4u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNoBack4uBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only case checked,
    // and it is reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeaderNoBack4uBinding((FrameLayout) rootView);
  }
}
