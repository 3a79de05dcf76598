/*
 * Binds the activity_edit_user layout, giving typed references to a checkbox, an email text view,
 * a user-name input, an avatar image and an included header. inflate produces the view tree and
 * defers to bind, which searches it by id in a fixed order. bind wraps the header with its own
 * binding class. A missing view stops the process with a NullPointerException naming it, and a
 * returned instance always has every field set.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Declared and cast as TextView, not EditText, despite the et prefix. Callers get only TextView
   * methods here, and the layout may place any TextView subclass at et_email.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  private ActivityEditUserBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull TextView etEmail, @NonNull EditText etUserName, @NonNull ImageView igAvatar,
      @NonNull LayoutHeader4uBinding llHeader) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etEmail = etEmail;
    this.etUserName = etUserName;
    this.igAvatar = igAvatar;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, root returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is made after inflation, so bind always receives the inflated root
    // itself regardless of attachToParent.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup lands after this block. That path builds the error from the current
    // id, so each lookup must set id before it searches.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The cast to TextView succeeds for an EditText as well, since EditText extends TextView.
      TextView etEmail = (TextView) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ig_avatar;
      ImageView igAvatar = (ImageView) rootView.findViewById(id);
      if (igAvatar == null) {
        break missingId;
      }

      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header is wrapped last here because its id sorts last among this layout's views, so a
      // header problem is only seen once the other four lookups have passed.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      // The cast requires a RelativeLayout root; the five resolved views are passed in constructor
      // order.
      return new ActivityEditUserBinding((RelativeLayout) rootView, cbAgree, etEmail, etUserName,
          igAvatar, binding_llHeader);
    }
    // Runs only after a break, turning the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
