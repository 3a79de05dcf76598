/*
 * Binds the support completion layout, whose ConstraintLayout root must contain a tv_ensure
 * TextView and a v_header View. inflate creates the tree from activity_support_finish and passes
 * it to bind. bind checks tv_ensure first, then v_header, and throws a NullPointerException naming
 * the first missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivitySupportFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final View vHeader;

  private ActivitySupportFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnsure, @NonNull View vHeader) {
    this.rootView = rootView;
    this.tvEnsure = tvEnsure;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only when it does not attach, so attachment happens
    // afterwards through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_support_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportFinishBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only tv_ensure is reported, because the chain stops at the first
    // miss.
    missingId: {
      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivitySupportFinishBinding((ConstraintLayout) rootView, tvEnsure, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
