/*
 * Binds a picker layout with a LinearLayout root that holds a WheelView from the com.contrarywind
 * library and a TextView tv_submit. inflate creates R.layout.layout_text_select_dia_main and calls
 * bind, which finds fp_text and then tv_submit and passes both to the private constructor. The
 * returned instance exposes the views as final fields and the root through getRoot.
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

import com.contrarywind.view.WheelView;
import com.xy.four_u.R;

public final class LayoutTextSelectDiaMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView fpText;

  @NonNull
  public final TextView tvSubmit;

  private LayoutTextSelectDiaMainBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView fpText, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.fpText = fpText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSelectDiaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSelectDiaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_select_dia_main, parent, false);
    // Calling addView by hand after a detached inflate keeps the return value as the layout root;
    // a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSelectDiaMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding the id being
    // searched: R.id.tv_submit when only the wheel is present.
    missingId: {
      id = R.id.fp_text;
      WheelView fpText = (WheelView) rootView.findViewById(id);
      if (fpText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutTextSelectDiaMainBinding((LinearLayout) rootView, fpText, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
