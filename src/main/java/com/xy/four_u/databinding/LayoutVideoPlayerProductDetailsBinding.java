/*
 * Wraps the product details video layout, whose LinearLayout root holds a single
 * PortraitVideoPlayer with the id video_player. inflate creates
 * R.layout.layout_video_player_product_details and calls bind, which finds the player and builds
 * the binding. Callers then reach the player through videoPlayer and the root through getRoot.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.video.PortraitVideoPlayer;

public final class LayoutVideoPlayerProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PortraitVideoPlayer videoPlayer;

  private LayoutVideoPlayerProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PortraitVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; a given parent still provides layout
    // params, and the view is attached only when the flag asks for it.
    View root = inflater.inflate(R.layout.layout_video_player_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      // The cast requires the view under video_player to be a PortraitVideoPlayer or a subclass of
      // it; otherwise it throws ClassCastException.
      PortraitVideoPlayer videoPlayer = (PortraitVideoPlayer) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new LayoutVideoPlayerProductDetailsBinding((LinearLayout) rootView, videoPlayer);
    }
    // Only a missing video_player can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
