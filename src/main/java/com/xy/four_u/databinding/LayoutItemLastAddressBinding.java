/*
 * Wraps an inflated layout_item_last_address view tree and exposes its two checkboxes, three text
 * fields and inner LinearLayout as final fields, so callers do not repeat view lookups. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up every required id and
 * calls the private constructor only when all of them are found. The instance keeps no other
 * state, and its fields are never reassigned after construction.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemLastAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNewAddress;

  @NonNull
  public final CheckBox cbSaveAddress;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout llNewAddress;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null check.
   */
  private LayoutItemLastAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNewAddress, @NonNull CheckBox cbSaveAddress, @NonNull EditText etAddress,
      @NonNull EditText etMobile, @NonNull EditText etUserName,
      @NonNull LinearLayout llNewAddress) {
    this.rootView = rootView;
    this.cbNewAddress = cbNewAddress;
    this.cbSaveAddress = cbSaveAddress;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etUserName = etUserName;
    this.llNewAddress = llNewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLastAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLastAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters, and
    // attaching is done by hand below. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_last_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLastAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_new_address;
      CheckBox cbNewAddress = rootView.findViewById(id);
      if (cbNewAddress == null) {
        break missingId;
      }

      id = R.id.cb_save_address;
      CheckBox cbSaveAddress = rootView.findViewById(id);
      if (cbSaveAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_new_address;
      LinearLayout llNewAddress = rootView.findViewById(id);
      if (llNewAddress == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all six ids are found.
      return new LayoutItemLastAddressBinding((LinearLayout) rootView, cbNewAddress, cbSaveAddress,
          etAddress, etMobile, etUserName, llNewAddress);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // cb_new_address is found but cb_save_address is not, the message ends with the resource name
    // of cb_save_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
