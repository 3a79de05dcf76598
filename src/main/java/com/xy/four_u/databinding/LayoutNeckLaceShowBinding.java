/*
 * Binds layout_neck_lace_show to a holder with its ConstraintLayout root and one ImageView field,
 * igCancel. inflate creates the tree and hands its root to bind, which finds ig_cancel under the
 * root or throws a NullPointerException naming that id.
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

public final class LayoutNeckLaceShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igCancel;

  private LayoutNeckLaceShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igCancel) {
    this.rootView = rootView;
    this.igCancel = igCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeckLaceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeckLaceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching, when asked for, happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_neck_lace_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeckLaceShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ig_cancel;
      ImageView igCancel = rootView.findViewById(id);
      if (igCancel == null) {
        break missingId;
      }

      // This fails with ClassCastException when the bound root is not a ConstraintLayout. If
      // ig_cancel names a view that is not an ImageView, the lookup above fails the same way.
      return new LayoutNeckLaceShowBinding((ConstraintLayout) rootView, igCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
