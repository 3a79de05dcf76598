/*
 * Binds the two views of the R.layout.activity_register_finish layout, a TextView and a plain
 * View, to final fields of a binding rooted in a ConstraintLayout. inflate builds the tree and
 * calls bind. bind looks up tv_email, then v_email, and throws a NullPointerException naming the
 * first absent id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityRegisterFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final View vEmail;

  private ActivityRegisterFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmail, @NonNull View vEmail) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.vEmail = vEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_register_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_email;
      // If tv_email and v_email are both absent, the message names tv_email, because the lookup
      // stops here.
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.v_email;
      // No cast here, so a view of any class with this id is accepted.
      View vEmail = rootView.findViewById(id);
      if (vEmail == null) {
        break missingId;
      }

      return new ActivityRegisterFinishBinding((ConstraintLayout) rootView, tvEmail, vEmail);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
