/*
 * Holds typed references to the sign dialog layout's ConstraintLayout root, its ImageView, its
 * RecyclerView and a plain View. Either inflate overload inflates R.layout.layout_sign_dialog and
 * passes the result to bind, which looks up each child by id and hands them to the private
 * constructor. bind can also be called directly on a view that is already inflated. All fields are
 * final, so a binding always refers to the views found when bind ran.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutSignDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igCancel;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final View vContent;

  private LayoutSignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView igCancel,
      @NonNull RecyclerView rvSign, @NonNull View vContent) {
    this.rootView = rootView;
    this.igCancel = igCancel;
    this.rvSign = rvSign;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and a non-null parent still supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_sign_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks for null. A null breaks out of the labeled block, so id
    // names the first missing view: a layout lacking rv_sign stops at the second check, and
    // v_content is never searched.
    missingId: {
      id = R.id.ig_cancel;
      ImageView igCancel = (ImageView) rootView.findViewById(id);
      if (igCancel == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = (RecyclerView) rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutSignDialogBinding((ConstraintLayout) rootView, igCancel, rvSign, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
