/*
 * Binds the fragment_image layout, a FrameLayout root with one ImageView, ig_show. Inflation goes
 * through bind, which looks up that single child. If the child is absent, bind throws a
 * NullPointerException carrying its resource name, so a returned binding has both fields set.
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

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView igShow;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView igShow) {
    this.rootView = rootView;
    this.igShow = igShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ig_show;
      ImageView igShow = rootView.findViewById(id);
      if (igShow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout with a different root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentImageBinding((FrameLayout) rootView, igShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
