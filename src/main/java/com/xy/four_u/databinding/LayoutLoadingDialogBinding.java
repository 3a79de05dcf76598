/*
 * Holds typed references to the views of the layout_loading_dialog resource: a LinearLayout root,
 * one ImageView and one TextView. Either inflate overload turns the layout into a view tree and
 * passes its root to bind, which looks up each child by id and builds the holder only when both
 * are found. bind can also be called on a tree inflated elsewhere, as long as that tree has the
 * same ids.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igLoading;

  @NonNull
  public final TextView tvMsg;

  private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView igLoading,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.igLoading = igLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here, so the parent only supplies layout params for the root;
    // attaching happens on the next lines, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ig_loading;
      ImageView igLoading = rootView.findViewById(id);
      if (igLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when both children exist.
      return new LayoutLoadingDialogBinding((LinearLayout) rootView, igLoading, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
