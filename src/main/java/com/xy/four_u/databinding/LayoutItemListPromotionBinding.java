/*
 * Wraps a promotion item whose layout is a single ImageView, so the root and the igPromotion field
 * are the same object and bind needs no child lookups.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListPromotionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView igPromotion;

  private LayoutItemListPromotionBinding(@NonNull ImageView rootView,
      @NonNull ImageView igPromotion) {
    this.rootView = rootView;
    this.igPromotion = igPromotion;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so root is the ImageView itself, which bind then casts.
    View root = inflater.inflate(R.layout.layout_item_list_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListPromotionBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView when no view is
    // passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an ImageView throws ClassCastException here.
    ImageView igPromotion = (ImageView) rootView;

    return new LayoutItemListPromotionBinding((ImageView) rootView, igPromotion);
  }
}
