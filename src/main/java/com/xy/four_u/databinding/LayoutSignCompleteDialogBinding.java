/*
 * Exposes the sign-complete dialog layout, a ConstraintLayout root holding an ImageView igCancel
 * and a plain view vContent. inflate inflates the layout resource and passes the root to bind,
 * which finds igCancel and then vContent and throws a NullPointerException naming the first
 * missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutSignCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igCancel;

  @NonNull
  public final View vContent;

  private LayoutSignCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igCancel, @NonNull View vContent) {
    this.rootView = rootView;
    this.igCancel = igCancel;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_complete_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignCompleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ig_cancel;
      ImageView igCancel = rootView.findViewById(id);
      if (igCancel == null) {
        break missingId;
      }

      id = R.id.v_content;
      // vContent is typed as plain View, so any widget with this id passes; only its absence stops
      // the block.
      View vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      // Both views were found; the cast still requires the root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new LayoutSignCompleteDialogBinding((ConstraintLayout) rootView, igCancel, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
