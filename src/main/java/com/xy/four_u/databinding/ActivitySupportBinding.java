/*
 * Gives typed access to the support form layout: a consent CheckBox, four EditText inputs, ten
 * TextViews and two plain Views inside a ConstraintLayout root. inflate turns activity_support
 * into a tree and passes it to bind, which looks up all seventeen children one by one in field
 * order and builds the binding only when every lookup succeeds. The first id not found stops the
 * chain and becomes part of a NullPointerException message. A layout edit that drops or renames
 * one of these ids therefore fails at bind time instead of leaving a null field.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvEmailNotice;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNameNotice;

  @NonNull
  public final TextView tvNoticeSupport;

  @NonNull
  public final TextView tvPhoneNotice;

  @NonNull
  public final TextView tvSuggestionNotice;

  @NonNull
  public final TextView tvTitleSupport;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeNotice;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast; bind's
   * lookup places no type demand on it.
   */
  @NonNull
  public final View vContent;

  @NonNull
  public final View vHeader;

  /**
   * Arguments are positional, and bind passes them in field-declaration order; adding a view means
   * changing the parameter list, the assignments and that call together.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull EditText etSuggestion,
      @NonNull EditText etUserName, @NonNull TextView tvAgree, @NonNull TextView tvEmailNotice,
      @NonNull TextView tvEnsure, @NonNull TextView tvNameNotice, @NonNull TextView tvNoticeSupport,
      @NonNull TextView tvPhoneNotice, @NonNull TextView tvSuggestionNotice,
      @NonNull TextView tvTitleSupport, @NonNull TextView tvType, @NonNull TextView tvTypeNotice,
      @NonNull View vContent, @NonNull View vHeader) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etSuggestion = etSuggestion;
    this.etUserName = etUserName;
    this.tvAgree = tvAgree;
    this.tvEmailNotice = tvEmailNotice;
    this.tvEnsure = tvEnsure;
    this.tvNameNotice = tvNameNotice;
    this.tvNoticeSupport = tvNoticeSupport;
    this.tvPhoneNotice = tvPhoneNotice;
    this.tvSuggestionNotice = tvSuggestionNotice;
    this.tvTitleSupport = tvTitleSupport;
    this.tvType = tvType;
    this.tvTypeNotice = tvTypeNotice;
    this.vContent = vContent;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root; attaching
    // through addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, while id keeps the value of the last id tried.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // Example: if cb_agree and et_email are found but et_phone is not, the break happens here
      // with id equal to R.id.et_phone, and no later view is looked up.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_email_notice;
      TextView tvEmailNotice = rootView.findViewById(id);
      if (tvEmailNotice == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_name_notice;
      TextView tvNameNotice = rootView.findViewById(id);
      if (tvNameNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_support;
      TextView tvNoticeSupport = rootView.findViewById(id);
      if (tvNoticeSupport == null) {
        break missingId;
      }

      id = R.id.tv_phone_notice;
      TextView tvPhoneNotice = rootView.findViewById(id);
      if (tvPhoneNotice == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_notice;
      TextView tvSuggestionNotice = rootView.findViewById(id);
      if (tvSuggestionNotice == null) {
        break missingId;
      }

      id = R.id.tv_title_support;
      TextView tvTitleSupport = rootView.findViewById(id);
      if (tvTitleSupport == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_notice;
      TextView tvTypeNotice = rootView.findViewById(id);
      if (tvTypeNotice == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new ActivitySupportBinding((ConstraintLayout) rootView, cbAgree, etEmail, etPhone,
          etSuggestion, etUserName, tvAgree, tvEmailNotice, tvEnsure, tvNameNotice, tvNoticeSupport,
          tvPhoneNotice, tvSuggestionNotice, tvTitleSupport, tvType, tvTypeNotice, vContent,
          vHeader);
    }
    // Continuing the example, the message reads Missing required view with ID: followed by the
    // package:id/et_phone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
