/*
 * Binds the thumbnail image item layout, a RelativeLayout with one ImageView child exposed as
 * igThumb. Callers inflate it, optionally adding it to a parent, and bind then finds ig_thumb. If
 * that id is missing, bind throws with the resource name rather than returning a binding with a
 * null field.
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

public final class LayoutItemThumbImageAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igThumb;

  private LayoutItemThumbImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igThumb) {
    this.rootView = rootView;
    this.igThumb = igThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemThumbImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThumbImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here without attaching the view, so attaching only when
    // asked avoids adding it twice; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_thumb_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThumbImageAdapterBinding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, so the constructor only ever receives
    // a non-null igThumb.
    missingId: {
      id = R.id.ig_thumb;
      ImageView igThumb = (ImageView) rootView.findViewById(id);
      if (igThumb == null) {
        break missingId;
      }

      return new LayoutItemThumbImageAdapterBinding((RelativeLayout) rootView, igThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
