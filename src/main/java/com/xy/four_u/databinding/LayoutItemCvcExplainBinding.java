/*
 * Binds the cvc_explain item layout: a FrameLayout root holding one ImageView, ig_cancel. inflate
 * builds R.layout.layout_item_cvc_explain and passes it to bind. bind either finds ig_cancel and
 * returns the binding or throws a NullPointerException naming that ID.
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

public final class LayoutItemCvcExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView igCancel;

  private LayoutItemCvcExplainBinding(@NonNull FrameLayout rootView, @NonNull ImageView igCancel) {
    this.rootView = rootView;
    this.igCancel = igCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCvcExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() into a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCvcExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cvc_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCvcExplainBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ig_cancel;
      ImageView igCancel = rootView.findViewById(id);
      if (igCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemCvcExplainBinding((FrameLayout) rootView, igCancel);
    }
    // With one lookup, this is reached only when ig_cancel is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
