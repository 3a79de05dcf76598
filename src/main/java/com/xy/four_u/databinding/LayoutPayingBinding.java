/*
 * Binds the paying layout, a ConstraintLayout root with one ImageView, igLoading. inflate inflates
 * the layout resource and hands the root to bind, which finds igLoading by id or throws a
 * NullPointerException naming the missing id; getRoot returns the root for the caller to show.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutPayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igLoading;

  private LayoutPayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView igLoading) {
    this.rootView = rootView;
    this.igLoading = igLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ig_loading;
      // The lookup casts to ImageView, so a view with this id but of another class throws
      // ClassCastException instead of breaking out of the block.
      ImageView igLoading = rootView.findViewById(id);
      if (igLoading == null) {
        break missingId;
      }

      // The image was found; the cast still requires a ConstraintLayout root, or
      // ClassCastException is thrown.
      return new LayoutPayingBinding((ConstraintLayout) rootView, igLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
