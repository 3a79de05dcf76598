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

/**
 * The only bound child is tvContract; the root itself is reached through getRoot.
 */
public final class ActivityPayErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContract;

  private ActivityPayErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContract) {
    this.rootView = rootView;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root and not the parent is returned; addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.activity_pay_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, any failure here names tv_contract.
    missingId: {
      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPayErrorBinding((LinearLayout) rootView, tvContract);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
