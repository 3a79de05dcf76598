/*
 * Wraps a checkbox option row: a ConstraintLayout root holding a CheckBox and a name TextView.
 * inflate hands the new root to bind, which looks up cb_agree and then tv_name_option. The first
 * one missing causes a NullPointerException naming it; otherwise a holder with both views is
 * returned.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutCheckboxOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvNameOption;

  private LayoutCheckboxOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull TextView tvNameOption) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvNameOption = tvNameOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params match it. Attaching is done separately below, so
    // the binding's root is always this row, never the parent.
    View root = inflater.inflate(R.layout.layout_checkbox_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_name_option;
      TextView tvNameOption = rootView.findViewById(id);
      if (tvNameOption == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new LayoutCheckboxOptionBinding((ConstraintLayout) rootView, cbAgree, tvNameOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
