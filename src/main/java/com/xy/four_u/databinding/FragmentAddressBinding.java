/*
 * Binds the fragment_address layout, a ConstraintLayout root holding a RecyclerView, two TextViews
 * and a plain View, to typed final fields. The inflate overloads create the view tree and hand it
 * to bind. bind finds each child by id in a fixed order, then either builds the binding or throws
 * an error naming the first missing view.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final View vContent;

  private FragmentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAddress,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitleAddress, @NonNull View vContent) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.tvEmpty = tvEmpty;
    this.tvTitleAddress = tvTitleAddress;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // attachToParent true needs a non-null parent. The view is added only after inflation, so the
    // root passed to bind stays the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves the block with id still holding the lookup that failed. For example, if
    // rv_address is found but tv_empty is not, id is R.id.tv_empty and the exception names it.
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = rootView.findViewById(id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      return new FragmentAddressBinding((ConstraintLayout) rootView, rvAddress, tvEmpty,
          tvTitleAddress, vContent);
    }
    // Only a break reaches this line, so id is the one missing view, and later ids were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
