/*
 * Wraps the R.layout.activity_register layout in typed fields: one check box, four text inputs,
 * two radio buttons, five notice text views, and a nested LayoutHeader4uBinding for ll_header.
 * inflate creates the tree and passes it to bind. bind resolves the thirteen ids in the order
 * listed below, builds the nested header binding as soon as its view is found, and only then calls
 * the private constructor. If any id is absent, bind throws a NullPointerException naming it and
 * no instance is created, so callers can rely on every field being set.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRpwd;

  @NonNull
  public final EditText etUserName;

  /**
   * Holds the nested binding for the header, not the header's view itself.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RadioButton rbMen;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final TextView tvEmailNotice;

  @NonNull
  public final TextView tvNameNotice;

  @NonNull
  public final TextView tvPwdNotice;

  @NonNull
  public final TextView tvRpwdNotice;

  @NonNull
  public final TextView tvSexNotice;

  /**
   * Private, so instances come only from bind after all thirteen arguments were checked for null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etEmail, @NonNull EditText etPwd, @NonNull EditText etRpwd,
      @NonNull EditText etUserName, @NonNull LayoutHeader4uBinding llHeader,
      @NonNull RadioButton rbMen, @NonNull RadioButton rbWomen, @NonNull TextView tvEmailNotice,
      @NonNull TextView tvNameNotice, @NonNull TextView tvPwdNotice,
      @NonNull TextView tvRpwdNotice, @NonNull TextView tvSexNotice) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etRpwd = etRpwd;
    this.etUserName = etUserName;
    this.llHeader = llHeader;
    this.rbMen = rbMen;
    this.rbWomen = rbWomen;
    this.tvEmailNotice = tvEmailNotice;
    this.tvNameNotice = tvNameNotice;
    this.tvPwdNotice = tvPwdNotice;
    this.tvRpwdNotice = tvRpwdNotice;
    this.tvSexNotice = tvSexNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the root's layout params; attaching is
    // handled by the step below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_agree;
      // cb_agree is checked first. A layout lacking it fails here before any other lookup runs,
      // and the message names cb_agree.
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_rpwd;
      EditText etRpwd = (EditText) rootView.findViewById(id);
      if (etRpwd == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // Looked up as a plain View with no cast, because only LayoutHeader4uBinding.bind consumes
      // it.
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups. It therefore runs even when a later id such
      // as tv_sex_notice is missing and bind goes on to throw.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rb_men;
      RadioButton rbMen = (RadioButton) rootView.findViewById(id);
      if (rbMen == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = (RadioButton) rootView.findViewById(id);
      if (rbWomen == null) {
        break missingId;
      }

      id = R.id.tv_email_notice;
      TextView tvEmailNotice = (TextView) rootView.findViewById(id);
      if (tvEmailNotice == null) {
        break missingId;
      }

      id = R.id.tv_name_notice;
      TextView tvNameNotice = (TextView) rootView.findViewById(id);
      if (tvNameNotice == null) {
        break missingId;
      }

      id = R.id.tv_pwd_notice;
      TextView tvPwdNotice = (TextView) rootView.findViewById(id);
      if (tvPwdNotice == null) {
        break missingId;
      }

      id = R.id.tv_rpwd_notice;
      TextView tvRpwdNotice = (TextView) rootView.findViewById(id);
      if (tvRpwdNotice == null) {
        break missingId;
      }

      id = R.id.tv_sex_notice;
      TextView tvSexNotice = (TextView) rootView.findViewById(id);
      if (tvSexNotice == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbAgree, etEmail, etPwd,
          etRpwd, etUserName, binding_llHeader, rbMen, rbWomen, tvEmailNotice, tvNameNotice,
          tvPwdNotice, tvRpwdNotice, tvSexNotice);
    }
    // id holds the first missing view's id. getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
