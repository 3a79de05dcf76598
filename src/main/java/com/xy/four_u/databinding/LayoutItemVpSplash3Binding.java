/*
 * Binds the third splash pager page layout, which has three image views, three matching plain
 * views, a progress container and an end image. The inflate overloads build the page and call
 * bind. bind searches eight ids in a fixed order and throws on the first one it cannot find, so a
 * binding never exists with a null field.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemVpSplash3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igText1;

  @NonNull
  public final ImageView igText2;

  @NonNull
  public final ImageView igText3;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView vEnd;

  /**
   * vText1 to vText3 are held as plain View, so the layout may change their classes without
   * affecting the binding, while the ig fields and vEnd must stay ImageView.
   */
  @NonNull
  public final View vText1;

  @NonNull
  public final View vText2;

  @NonNull
  public final View vText3;

  private LayoutItemVpSplash3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igText1, @NonNull ImageView igText2, @NonNull ImageView igText3,
      @NonNull LinearLayout llProgress, @NonNull ImageView vEnd, @NonNull View vText1,
      @NonNull View vText2, @NonNull View vText3) {
    this.rootView = rootView;
    this.igText1 = igText1;
    this.igText2 = igText2;
    this.igText3 = igText3;
    this.llProgress = llProgress;
    this.vEnd = vEnd;
    this.vText1 = vText1;
    this.vText2 = vText2;
    this.vText3 = vText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVpSplash3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVpSplash3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params without attaching it; addView
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_vp_splash3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVpSplash3Binding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    // Ids are checked in the order ig_text_1 to ig_text_3, ll_progress, v_end, then v_text_1 to
    // v_text_3. For example, if ig_text_2 and v_text_3 are both missing, the message names
    // ig_text_2 and the later lookups never run.
    missingId: {
      id = R.id.ig_text_1;
      ImageView igText1 = (ImageView) rootView.findViewById(id);
      if (igText1 == null) {
        break missingId;
      }

      id = R.id.ig_text_2;
      ImageView igText2 = (ImageView) rootView.findViewById(id);
      if (igText2 == null) {
        break missingId;
      }

      id = R.id.ig_text_3;
      ImageView igText3 = (ImageView) rootView.findViewById(id);
      if (igText3 == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.v_end;
      ImageView vEnd = (ImageView) rootView.findViewById(id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_text_1;
      // The plain View lookups have no cast, so only a missing id can fail them; the earlier cast
      // lookups also fail with ClassCastException if the found view has another class.
      View vText1 = rootView.findViewById(id);
      if (vText1 == null) {
        break missingId;
      }

      id = R.id.v_text_2;
      View vText2 = rootView.findViewById(id);
      if (vText2 == null) {
        break missingId;
      }

      id = R.id.v_text_3;
      View vText3 = rootView.findViewById(id);
      if (vText3 == null) {
        break missingId;
      }

      return new LayoutItemVpSplash3Binding((ConstraintLayout) rootView, igText1, igText2, igText3,
          llProgress, vEnd, vText1, vText2, vText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
