/*
 * Binds the fragment_normal_video layout, a FrameLayout root whose only required child is a
 * PortraitVideoPlayer with id video_player. The inflate overloads create the tree and delegate to
 * bind. bind either returns a binding holding the player or throws an error naming the missing id.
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
import com.xy.four_u.video.PortraitVideoPlayer;

public final class FragmentNormalVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PortraitVideoPlayer videoPlayer;

  private FragmentNormalVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PortraitVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_normal_video, parent, false);
    // attachToParent true requires a non-null parent. Inflating detached keeps the returned root
    // the FrameLayout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.video_player;
      // findViewById takes its type, PortraitVideoPlayer, from the assignment. A view with this id
      // but of another type raises ClassCastException here instead of returning null.
      PortraitVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentNormalVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
