/*
 * Binds a two-view item layout, holding both of its image views as fields beneath a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which looks up
 * ig_delete and then ig_image and returns the binding only when both are found.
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

public final class LayoutItemImageCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igDelete;

  @NonNull
  public final ImageView igImage;

  private LayoutItemImageCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igDelete, @NonNull ImageView igImage) {
    this.rootView = rootView;
    this.igDelete = igDelete;
    this.igImage = igImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ig_delete;
      ImageView igDelete = rootView.findViewById(id);
      if (igDelete == null) {
        break missingId;
      }

      id = R.id.ig_image;
      ImageView igImage = rootView.findViewById(id);
      if (igImage == null) {
        break missingId;
      }

      return new LayoutItemImageCommentBinding((ConstraintLayout) rootView, igDelete, igImage);
    }
    // If ig_delete is missing, ig_image is never checked and the message names ig_delete. A root
    // that is not a ConstraintLayout fails the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
