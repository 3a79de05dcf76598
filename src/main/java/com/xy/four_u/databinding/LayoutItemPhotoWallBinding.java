/*
 * Binds a photo-wall cell: a RelativeLayout root and one ImageView, igPhoto, looked up by id.
 * inflate produces the cell, and bind confirms that igPhoto exists before wrapping both views.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemPhotoWallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igPhoto;

  private LayoutItemPhotoWallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igPhoto) {
    this.rootView = rootView;
    this.igPhoto = igPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation without a parent: the root's layout_ attributes are not applied, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static LayoutItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoWallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing ig_photo breaks here, and the exception below names that id.
    missingId: {
      id = R.id.ig_photo;
      ImageView igPhoto = rootView.findViewById(id);
      if (igPhoto == null) {
        break missingId;
      }

      return new LayoutItemPhotoWallBinding((RelativeLayout) rootView, igPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
