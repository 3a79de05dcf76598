/*
 * Gives typed, non-null access to the layout_mark_option resource: a ConstraintLayout root plus
 * nine child views, namely an EditText, a constraint Group, an ImageView, three TextViews and
 * three plain Views. Inflation goes through the three-argument inflate, which passes its root to
 * bind. bind checks every child id in a fixed order and either returns a fully populated holder or
 * throws, so once an instance exists none of its fields is null.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutMarkOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMarkInput;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so changing this
   * one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupMarkInput;

  @NonNull
  public final ImageView igDownMark;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkInputNotice;

  @NonNull
  public final TextView tvMarkSelect;

  @NonNull
  public final View vMarkInput;

  @NonNull
  public final View vMarkOption;

  @NonNull
  public final View vMarkText;

  private LayoutMarkOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMarkInput, @NonNull Group groupMarkInput,
      @NonNull ImageView igDownMark, @NonNull TextView tvMark,
      @NonNull TextView tvMarkInputNotice, @NonNull TextView tvMarkSelect,
      @NonNull View vMarkInput, @NonNull View vMarkOption, @NonNull View vMarkText) {
    this.rootView = rootView;
    this.etMarkInput = etMarkInput;
    this.groupMarkInput = groupMarkInput;
    this.igDownMark = igDownMark;
    this.tvMark = tvMark;
    this.tvMarkInputNotice = tvMarkInputNotice;
    this.tvMarkSelect = tvMarkSelect;
    this.vMarkInput = vMarkInput;
    this.vMarkOption = vMarkOption;
    this.vMarkText = vMarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent without adding the root to it; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_mark_option, parent, false);
    // A true flag with a null parent fails on addView, so callers who want the root attached must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both tv_mark and v_mark_text are absent, tv_mark is checked first, so the block is left
    // with id still holding tv_mark's value and only tv_mark is named in the message.
    missingId: {
      id = R.id.et_mark_input;
      EditText etMarkInput = rootView.findViewById(id);
      if (etMarkInput == null) {
        break missingId;
      }

      id = R.id.group_mark_input;
      Group groupMarkInput = rootView.findViewById(id);
      if (groupMarkInput == null) {
        break missingId;
      }

      id = R.id.ig_down_mark;
      ImageView igDownMark = rootView.findViewById(id);
      if (igDownMark == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_input_notice;
      TextView tvMarkInputNotice = rootView.findViewById(id);
      if (tvMarkInputNotice == null) {
        break missingId;
      }

      id = R.id.tv_mark_select;
      TextView tvMarkSelect = rootView.findViewById(id);
      if (tvMarkSelect == null) {
        break missingId;
      }

      id = R.id.v_mark_input;
      View vMarkInput = rootView.findViewById(id);
      if (vMarkInput == null) {
        break missingId;
      }

      id = R.id.v_mark_option;
      View vMarkOption = rootView.findViewById(id);
      if (vMarkOption == null) {
        break missingId;
      }

      id = R.id.v_mark_text;
      View vMarkText = rootView.findViewById(id);
      if (vMarkText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutMarkOptionBinding((ConstraintLayout) rootView, etMarkInput, groupMarkInput,
          igDownMark, tvMark, tvMarkInputNotice, tvMarkSelect, vMarkInput, vMarkOption, vMarkText);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
