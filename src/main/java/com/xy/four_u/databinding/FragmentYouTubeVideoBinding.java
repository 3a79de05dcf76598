/*
 * Binds the fragment_you_tube_video layout, a FrameLayout root with one FrameLayout child,
 * youtube_fragment, to typed fields. The inflate overloads create the view and delegate to bind.
 * bind throws an error naming youtube_fragment if it is absent, and otherwise returns a binding
 * with both fields set.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class FragmentYouTubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout separate from the root. The binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout youtubeFragment;

  private FragmentYouTubeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout youtubeFragment) {
    this.rootView = rootView;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouTubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouTubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_you_tube_video, parent, false);
    // attachToParent true requires a non-null parent. Attaching after detached inflation keeps the
    // returned root the layout's own FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouTubeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.youtube_fragment;
      FrameLayout youtubeFragment = rootView.findViewById(id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a FrameLayout, which
      // differs from the missing-view error below.
      return new FragmentYouTubeVideoBinding((FrameLayout) rootView, youtubeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
