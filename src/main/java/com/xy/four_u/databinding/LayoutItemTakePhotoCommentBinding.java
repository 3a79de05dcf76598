/*
 * Binds the take-photo comment item layout, which exposes no child views, only its
 * ConstraintLayout root. The inflate overloads create the view and pass it to bind, which only
 * checks for null and casts the root.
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

public final class LayoutItemTakePhotoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutItemTakePhotoCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTakePhotoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTakePhotoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_take_photo_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTakePhotoCommentBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation; an inflated root of any
    // class other than ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemTakePhotoCommentBinding((ConstraintLayout) rootView);
  }
}
