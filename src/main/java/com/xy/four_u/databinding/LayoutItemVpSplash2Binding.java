/*
 * Binds the second splash pager page layout, exposing its progress container and end image under a
 * ConstraintLayout root. Inflation creates the page and calls bind, which finds ll_progress and
 * then v_end. It returns the binding only if both exist and otherwise throws with the missing id's
 * resource name.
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

public final class LayoutItemVpSplash2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView vEnd;

  private LayoutItemVpSplash2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull ImageView vEnd) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.vEnd = vEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVpSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVpSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the next step
    // so it can be skipped, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_vp_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVpSplash2Binding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first miss: if ll_progress is absent, v_end is never searched and the
    // message names ll_progress.
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.v_end;
      ImageView vEnd = (ImageView) rootView.findViewById(id);
      if (vEnd == null) {
        break missingId;
      }

      // This line is only reached with both views non-null, which keeps the constructor's @NonNull
      // fields accurate.
      return new LayoutItemVpSplash2Binding((ConstraintLayout) rootView, llProgress, vEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
