/*
 * Binds the sign list item layout, a FrameLayout holding one SignItemView, and exposes that child
 * as llSign. The inflate overloads create the view and delegate to bind. bind requires the child
 * with id ll_sign and throws, naming that id, when it is absent.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.widget.SignItemView;

public final class LayoutItemSignListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SignItemView llSign;

  private LayoutItemSignListBinding(@NonNull FrameLayout rootView,
      @NonNull SignItemView llSign) {
    this.rootView = rootView;
    this.llSign = llSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent;
    // the separate addView does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSignListBinding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_sign;
      // The lookup searches rootView and its whole subtree, so the SignItemView may sit at any
      // depth below the FrameLayout.
      SignItemView llSign = (SignItemView) rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      return new LayoutItemSignListBinding((FrameLayout) rootView, llSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
