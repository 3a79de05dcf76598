/*
 * Wraps the header layout, whose only exposed view is its ConstraintLayout root. inflate builds
 * the tree and hands it to bind, which rejects null and casts.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutHeader4uBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeader4uBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeader4uBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeader4uBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_4u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeader4uBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so this check reports it as a
    // NullPointerException with the message rootView. A non-null root of another type fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeader4uBinding((ConstraintLayout) rootView);
  }
}
