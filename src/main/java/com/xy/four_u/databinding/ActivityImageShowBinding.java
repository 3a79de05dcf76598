/*
 * Wraps the activity_image_show layout, whose root is a FrameLayout, exposing a cancel image, an
 * index label and an ImageViewPager as typed fields. inflate creates the tree and passes the root
 * to bind. bind finds each of the three views by id and fails fast with a NullPointerException
 * naming the first absent one. No nested bindings are involved, so every field is a direct view
 * reference.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.widget.ImageViewPager;

public final class ActivityImageShowBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is also getRoot's return type, so callers get FrameLayout's API
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView igCancel;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed as the custom ImageViewPager, so the layout must declare that class or a subclass at
   * vp_image or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageViewPager vpImage;

  private ActivityImageShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView igCancel,
      @NonNull TextView tvIndex, @NonNull ImageViewPager vpImage) {
    this.rootView = rootView;
    this.igCancel = igCancel;
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attachment is done by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Three lookups share one error path. id is updated before each search so the throw below can
    // name whichever one failed.
    missingId: {
      id = R.id.ig_cancel;
      ImageView igCancel = (ImageView) rootView.findViewById(id);
      if (igCancel == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ImageViewPager vpImage = (ImageViewPager) rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast matches the FrameLayout root type; a root of any other type fails here even when
      // all three views were found.
      return new ActivityImageShowBinding((FrameLayout) rootView, igCancel, tvIndex, vpImage);
    }
    // Only reached by break; id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
