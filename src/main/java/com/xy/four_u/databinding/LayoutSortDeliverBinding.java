/*
 * Binds the two radio buttons of the delivery sort layout, rb_default and rb_split, under a
 * ConstraintLayout root. The inflate overloads inflate R.layout.layout_sort_deliver and call bind.
 * bind resolves both ids before the private constructor stores them in final fields, and getRoot
 * returns the root so it can be placed in a parent.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutSortDeliverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbSplit;

  private LayoutSortDeliverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbSplit) {
    this.rootView = rootView;
    this.rbDefault = rbDefault;
    this.rbSplit = rbSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned view stays the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_sort_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortDeliverBinding bind(@NonNull View rootView) {
    int id;
    // If rb_default is absent, the first break leaves id at R.id.rb_default, and rb_split is not
    // searched.
    missingId: {
      id = R.id.rb_default;
      RadioButton rbDefault = (RadioButton) rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_split;
      RadioButton rbSplit = (RadioButton) rootView.findViewById(id);
      if (rbSplit == null) {
        break missingId;
      }

      return new LayoutSortDeliverBinding((ConstraintLayout) rootView, rbDefault, rbSplit);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message; it
    // throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
