/*
 * Binds the first splash pager page layout, exposing its progress container, a bottom view and an
 * end image. The inflate overloads create the page and delegate to bind, which resolves
 * ll_progress, v_bottom and v_end in that order. On a miss it throws with the first missing id's
 * resource name rather than building a partial binding.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemVpSplash1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Held as a plain View, so the layout may use any view class for v_bottom without breaking the
   * binding.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ImageView vEnd;

  private LayoutItemVpSplash1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull View vBottom, @NonNull ImageView vEnd) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.vBottom = vBottom;
    this.vEnd = vEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVpSplash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVpSplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_vp_splash1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVpSplash1Binding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // There is no cast here, so only a missing id, not the view's class, can fail this lookup.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_end;
      ImageView vEnd = (ImageView) rootView.findViewById(id);
      if (vEnd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a page whose root is another class fails here
      // even after all three lookups have succeeded.
      return new LayoutItemVpSplash1Binding((ConstraintLayout) rootView, llProgress, vBottom, vEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
