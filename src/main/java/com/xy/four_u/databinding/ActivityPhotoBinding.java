/*
 * Gives typed access to the activity_photo layout: a RelativeLayout root with two FrameLayouts and
 * a CropImageView. Either inflate overload hands the inflated root to bind, which looks up
 * fl_ensure, ig_preview and sv_preview in that order and either returns an instance or throws
 * naming the first missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.widget.CropImageView;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEnsure;

  @NonNull
  public final CropImageView igPreview;

  @NonNull
  public final FrameLayout svPreview;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEnsure,
      @NonNull CropImageView igPreview, @NonNull FrameLayout svPreview) {
    this.rootView = rootView;
    this.flEnsure = flEnsure;
    this.igPreview = igPreview;
    this.svPreview = svPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the inflater returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If fl_ensure exists but ig_preview does not, id is left at R.id.ig_preview and sv_preview is
    // never searched.
    missingId: {
      id = R.id.fl_ensure;
      FrameLayout flEnsure = rootView.findViewById(id);
      if (flEnsure == null) {
        break missingId;
      }

      id = R.id.ig_preview;
      // A view with this id that is not a CropImageView fails with ClassCastException here rather
      // than reaching the null check.
      CropImageView igPreview = rootView.findViewById(id);
      if (igPreview == null) {
        break missingId;
      }

      id = R.id.sv_preview;
      FrameLayout svPreview = rootView.findViewById(id);
      if (svPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPhotoBinding((RelativeLayout) rootView, flEnsure, igPreview, svPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
