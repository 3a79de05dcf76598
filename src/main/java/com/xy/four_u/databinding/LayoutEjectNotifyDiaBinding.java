/*
 * Wraps a notice dialog layout: a title, a message, positive and negative TextViews inside an
 * operation row, and two divider views. inflate builds the tree and passes its root to bind. bind
 * looks up seven children in a fixed order and throws a NullPointerException naming the first one
 * absent. Otherwise it builds the holder around the LinearLayout root.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutEjectNotifyDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOp;

  /**
   * Typed as plain View, so any view class carrying the line_horizontal id satisfies the lookup.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  private LayoutEjectNotifyDiaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOp, @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull TextView msg, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutOp = layoutOp;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.msg = msg;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEjectNotifyDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEjectNotifyDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and bind receives the dialog root. Attaching happens
    // below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_eject_notify_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEjectNotifyDiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If msg and title are both absent, only msg is reported, because
    // the break at msg skips the later lookups.
    missingId: {
      id = R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutEjectNotifyDiaBinding((LinearLayout) rootView, layoutOp, lineHorizontal,
          lineVertical, msg, negative, positive, title);
    }
    // getResourceName expands the stored id to its full package:type/entry name, so the message
    // shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
