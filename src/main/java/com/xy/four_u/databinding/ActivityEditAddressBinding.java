/*
 * Binds the activity_edit_address layout, exposing three text inputs, a scroll container, two text
 * views and an included header as final typed fields. inflate creates the tree and passes its root
 * to bind. bind resolves each id in turn beneath that root and builds the header's own binding
 * from the view it finds. The first absent id aborts the whole bind with a NullPointerException
 * naming it, so a returned instance always has every field set.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three EditText fields are resolved in alphabetical order of their ids, address, mobile,
   * then user name. That order decides which one an error names if several are missing.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  /**
   * Typed as NestedScrollView, so the layout must declare that exact class or a subclass at
   * ns_main or the cast in bind fails.
   */
  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnsure;

  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etMobile, @NonNull EditText etUserName,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull NestedScrollView nsMain,
      @NonNull TextView tvEmpty, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etUserName = etUserName;
    this.llHeader = llHeader;
    this.nsMain = nsMain;
    this.tvEmpty = tvEmpty;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root is not attached anywhere, and the caller
    // must place it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed through, so inflate
    // always returns the layout root for bind to search.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup below follows the same pattern: store the id, search the subtree, and break on
    // null. The error path is therefore shared by all seven views.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      // For the header, findViewById returns the included layout's root, which is then passed
      // whole to the header binding.
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.ns_main;
      NestedScrollView nsMain = (NestedScrollView) rootView.findViewById(id);
      if (nsMain == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = (TextView) rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      // All seven references are passed in declaration order to the private constructor. This is
      // the only place an instance is created, so every instance comes from a successful bind.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, etAddress, etMobile,
          etUserName, binding_llHeader, nsMain, tvEmpty, tvEnsure);
    }
    // Reached only via break, with id naming the failed lookup. The NullPointerException carries
    // the resource name, for example the name of et_mobile if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
