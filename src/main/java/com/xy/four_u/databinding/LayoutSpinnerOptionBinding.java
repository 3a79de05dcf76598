/*
 * Binds the spinner option layout: a Group, an ImageView, two TextViews and a plain View, each
 * found by id under a ConstraintLayout root. inflate produces the layout from
 * R.layout.layout_spinner_option and defers to bind. bind checks the five ids in a fixed order and
 * builds the binding only when all of them are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are public and final, so callers reach the views
 * directly without repeating lookups.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutSpinnerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupTextBg;

  @NonNull
  public final ImageView igDownSize;

  @NonNull
  public final TextView tvNameOption;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vSizeText;

  private LayoutSpinnerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTextBg, @NonNull ImageView igDownSize, @NonNull TextView tvNameOption,
      @NonNull TextView tvValue, @NonNull View vSizeText) {
    this.rootView = rootView;
    this.groupTextBg = groupTextBg;
    this.igDownSize = igDownSize;
    this.tvNameOption = tvNameOption;
    this.tvValue = tvValue;
    this.vSizeText = vSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root even when a parent is
    // given; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_spinner_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerOptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after the block can read the id that
    // failed.
    int id;
    missingId: {
      id = R.id.group_text_bg;
      // A Group is a ConstraintLayout helper view; it is looked up like any other child, and a
      // null result counts as missing.
      Group groupTextBg = (Group) rootView.findViewById(id);
      if (groupTextBg == null) {
        break missingId;
      }

      id = R.id.ig_down_size;
      ImageView igDownSize = (ImageView) rootView.findViewById(id);
      if (igDownSize == null) {
        break missingId;
      }

      id = R.id.tv_name_option;
      TextView tvNameOption = (TextView) rootView.findViewById(id);
      if (tvNameOption == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // v_size_text is the fifth and last check; only getting past it leads to the constructor.
      id = R.id.v_size_text;
      View vSizeText = rootView.findViewById(id);
      if (vSizeText == null) {
        break missingId;
      }

      return new LayoutSpinnerOptionBinding((ConstraintLayout) rootView, groupTextBg, igDownSize,
          tvNameOption, tvValue, vSizeText);
    }
    // Reached only through a break, with id holding the id whose lookup returned null, for example
    // R.id.tv_value when the first three are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
