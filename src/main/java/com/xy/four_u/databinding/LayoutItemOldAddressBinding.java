/*
 * Binds one address list item: two CheckBoxes, an ImageView and four TextViews, all found under a
 * LinearLayout root. inflate builds the tree from layout_item_old_address and hands it to bind,
 * which resolves every id before constructing the binding, so a layout lacking any of them fails
 * at bind time instead of at first use.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemOldAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOldAddress;

  /**
   * A second CheckBox looked up under its own id, cb_old_address2, independent of cbOldAddress.
   */
  @NonNull
  public final CheckBox cbOldAddress2;

  @NonNull
  public final ImageView igDeleteAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvUserName;

  private LayoutItemOldAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOldAddress, @NonNull CheckBox cbOldAddress2,
      @NonNull ImageView igDeleteAddress, @NonNull TextView tvAddress, @NonNull TextView tvMobile,
      @NonNull TextView tvPostCode, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbOldAddress = cbOldAddress;
    this.cbOldAddress2 = cbOldAddress2;
    this.igDeleteAddress = igDeleteAddress;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvPostCode = tvPostCode;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOldAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment, if requested, happens below so bind
    // always gets the item root.
    View root = inflater.inflate(R.layout.layout_item_old_address, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOldAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    // Lookups follow field order starting with cb_old_address; for a layout missing both
    // CheckBoxes, the error names cb_old_address, since the first break stops further checks.
    missingId: {
      id = R.id.cb_old_address;
      // A view under this id that is not a CheckBox fails with ClassCastException on assignment.
      CheckBox cbOldAddress = rootView.findViewById(id);
      if (cbOldAddress == null) {
        break missingId;
      }

      id = R.id.cb_old_address2;
      CheckBox cbOldAddress2 = rootView.findViewById(id);
      if (cbOldAddress2 == null) {
        break missingId;
      }

      id = R.id.ig_delete_address;
      ImageView igDeleteAddress = rootView.findViewById(id);
      if (igDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = rootView.findViewById(id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new LayoutItemOldAddressBinding((LinearLayout) rootView, cbOldAddress, cbOldAddress2,
          igDeleteAddress, tvAddress, tvMobile, tvPostCode, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
