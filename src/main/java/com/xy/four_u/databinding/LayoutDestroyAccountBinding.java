/*
 * Wraps the account-destroy layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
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

public final class LayoutDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDestroyAccountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestroyAccountBinding bind(@NonNull View rootView) {
    // There is no findViewById step here to surface a null root, so this explicit check reports it
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDestroyAccountBinding((ConstraintLayout) rootView);
  }
}
