/*
 * Binds layout_necklace_option to typed fields: a ConstraintLayout root, a constraint Group, a
 * NeckLaceSeekBar from the app's widget package and five TextViews. The inflate overloads create
 * the tree and call bind. bind resolves the seven child ids in a fixed order and builds the holder
 * only once all of them are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.widget.NeckLaceSeekBar;

public final class LayoutNecklaceOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNeckLaceSb;

  /**
   * bind casts the view at sb_progress to NeckLaceSeekBar, so the layout must declare that class
   * or a subclass of it under that id.
   */
  @NonNull
  public final NeckLaceSeekBar sbProgress;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvShowBrief;

  @NonNull
  public final TextView tvValue;

  private LayoutNecklaceOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNeckLaceSb, @NonNull NeckLaceSeekBar sbProgress, @NonNull TextView tvKey,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvShowBrief,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.groupNeckLaceSb = groupNeckLaceSb;
    this.sbProgress = sbProgress;
    this.tvKey = tvKey;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvShowBrief = tvShowBrief;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNecklaceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNecklaceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies the root's layout params; the addView below
    // attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_necklace_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNecklaceOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, with tv_min and tv_value both absent, the block is left at tv_min because it is
    // checked first, so id holds tv_min and only that id is reported.
    missingId: {
      id = R.id.group_neck_lace_sb;
      Group groupNeckLaceSb = rootView.findViewById(id);
      if (groupNeckLaceSb == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      NeckLaceSeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_show_brief;
      TextView tvShowBrief = rootView.findViewById(id);
      if (tvShowBrief == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Argument order matters here: tvKey, tvMax, tvMin, tvShowBrief and tvValue share the
      // TextView type, so swapping two of them would still compile but bind the wrong views.
      return new LayoutNecklaceOptionBinding((ConstraintLayout) rootView, groupNeckLaceSb, sbProgress,
          tvKey, tvMax, tvMin, tvShowBrief, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
