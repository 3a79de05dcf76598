/*
 * Binds the support confirmation layout: six TextViews and a plain header View under a
 * ConstraintLayout root, each kept in a final field. inflate builds the tree from
 * activity_support_ensure and hands it to bind. bind searches the tree for each id in field order
 * and returns the binding only if all seven are present. Some ids here, such as tv_ensure, tv_type
 * and v_header, are also used by the support form binding, but each binding searches only the tree
 * it is given.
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

public final class ActivitySupportEnsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vHeader;

  private ActivitySupportEnsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvEmail, @NonNull TextView tvEnsure,
      @NonNull TextView tvPhone, @NonNull TextView tvType, @NonNull TextView tvUserName,
      @NonNull View vHeader) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvEnsure = tvEnsure;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater would return the parent instead of this layout's root if asked to attach, so
    // attaching is left to addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_support_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportEnsureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break carries the id that failed. For example, a
    // layout without tv_phone leaves id at R.id.tv_phone after tv_content, tv_email and tv_ensure
    // were found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      return new ActivitySupportEnsureBinding((ConstraintLayout) rootView, tvContent, tvEmail,
          tvEnsure, tvPhone, tvType, tvUserName, vHeader);
    }
    // getResourceName turns the integer id into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
