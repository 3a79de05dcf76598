/*
 * Binds a layout with a RelativeLayout root and a single ImageView, ig_image. inflate builds
 * R.layout.layout_item_big_image_adapter, and bind looks for ig_image. If it is absent, its
 * resource name is reported through a NullPointerException; otherwise the root and image view are
 * stored in the returned binding.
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

public final class LayoutItemBigImageAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igImage;

  private LayoutItemBigImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igImage) {
    this.rootView = rootView;
    this.igImage = igImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBigImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBigImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. When attachToParent is true,
    // addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_big_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBigImageAdapterBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ig_image;
      ImageView igImage = rootView.findViewById(id);
      if (igImage == null) {
        break missingId;
      }

      return new LayoutItemBigImageAdapterBinding((RelativeLayout) rootView, igImage);
    }
    // With a single lookup, id can only be R.id.ig_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
