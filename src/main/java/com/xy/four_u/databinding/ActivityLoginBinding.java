/*
 * Binds the activity_login layout, whose root is a ConstraintLayout, giving typed access to a
 * save-user checkbox, email and password inputs, a title label, an input-area view and an included
 * header. The header is wrapped with LayoutHeaderNoBack4uBinding rather than the header binding
 * used by the other screens. inflate builds the tree and hands it to bind, which looks up six ids
 * in order and throws for the first missing one. A successful bind returns an instance whose
 * fields are all non-null and never change.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSaveUser;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  /**
   * A nested binding of a different header type. Its inner views come from
   * LayoutHeaderNoBack4uBinding, not LayoutHeader4uBinding, so code written for the other screens'
   * header does not apply here.
   */
  @NonNull
  public final LayoutHeaderNoBack4uBinding llHeader;

  @NonNull
  public final TextView tvTitleLogin;

  /**
   * Kept as a plain View with no cast, so any view type at v_input_login is accepted and only View
   * methods are available on it.
   */
  @NonNull
  public final View vInputLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSaveUser,
      @NonNull EditText etEmail, @NonNull EditText etPwd,
      @NonNull LayoutHeaderNoBack4uBinding llHeader, @NonNull TextView tvTitleLogin,
      @NonNull View vInputLogin) {
    this.rootView = rootView;
    this.cbSaveUser = cbSaveUser;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.llHeader = llHeader;
    this.tvTitleLogin = tvTitleLogin;
    this.vInputLogin = vInputLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout parameters without attaching
    // it. The explicit addView below is the only place attachment happens.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checkbox is checked first and the input view last. A layout missing both reports
    // cb_save_user, because the first null breaks out immediately.
    missingId: {
      id = R.id.cb_save_user;
      CheckBox cbSaveUser = (CheckBox) rootView.findViewById(id);
      if (cbSaveUser == null) {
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

      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Builds the header's binding from the included root; any missing view inside the header
      // surfaces from that call rather than from this method's throw.
      LayoutHeaderNoBack4uBinding binding_llHeader = LayoutHeaderNoBack4uBinding.bind(llHeader);

      id = R.id.tv_title_login;
      TextView tvTitleLogin = (TextView) rootView.findViewById(id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.v_input_login;
      // No cast is applied, so this lookup can fail only by returning null, not by a type
      // mismatch.
      View vInputLogin = rootView.findViewById(id);
      if (vInputLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to satisfy this cast and getRoot's declared type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbSaveUser, etEmail, etPwd,
          binding_llHeader, tvTitleLogin, vInputLogin);
    }
    // Reached only when a lookup above returned null; id identifies that view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
