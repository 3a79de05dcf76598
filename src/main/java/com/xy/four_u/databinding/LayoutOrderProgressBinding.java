/*
 * Gives typed access to the order progress layout, whose LinearLayout root holds a single
 * ImageView, igProgress. inflate inflates the layout resource and hands the root to bind, which
 * looks up the image by id and throws a NullPointerException naming that id when it is absent;
 * getRoot then returns the LinearLayout.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutOrderProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igProgress;

  private LayoutOrderProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView igProgress) {
    this.rootView = rootView;
    this.igProgress = igProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's own root; the view is added
    // to parent afterwards only when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.layout_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ig_progress;
      ImageView igProgress = rootView.findViewById(id);
      if (igProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after the image was found.
      return new LayoutOrderProgressBinding((LinearLayout) rootView, igProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
