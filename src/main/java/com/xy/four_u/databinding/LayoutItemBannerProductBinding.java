/*
 * Binds the banner product item layout: a FrameLayout root holding two ImageViews, ig_banner and
 * ig_discount. inflate creates the tree from R.layout.layout_item_banner_product, and bind
 * resolves both IDs. If either is missing, bind throws a NullPointerException that names the first
 * one absent; otherwise the returned binding exposes both as final fields.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemBannerProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView igBanner;

  @NonNull
  public final ImageView igDiscount;

  private LayoutItemBannerProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView igBanner,
      @NonNull ImageView igDiscount) {
    this.rootView = rootView;
    this.igBanner = igBanner;
    this.igDiscount = igDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_banner_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerProductBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ig_banner;
      ImageView igBanner = rootView.findViewById(id);
      if (igBanner == null) {
        break missingId;
      }

      id = R.id.ig_discount;
      ImageView igDiscount = rootView.findViewById(id);
      if (igDiscount == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The cast requires the inflated root to be a
      // FrameLayout.
      return new LayoutItemBannerProductBinding((FrameLayout) rootView, igBanner, igDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
