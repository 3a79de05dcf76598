/*
 * Binds the user points screen: an included header exposed as its own LayoutHeader4uBinding, plus
 * a RecyclerView, a SmartRefreshLayout and a TextView, under a ConstraintLayout root. inflate
 * builds the tree from activity_user_points and passes it to bind. bind looks up ll_header,
 * rv_user_points, srl_user_points and tv_user_points in that order and stops at the first absent
 * one with a NullPointerException naming it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityUserPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested LayoutHeader4uBinding rather than a View; bind produces it from the view
   * found under ll_header.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvUserPoints;

  @NonNull
  public final SmartRefreshLayout srlUserPoints;

  @NonNull
  public final TextView tvUserPoints;

  private ActivityUserPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvUserPoints,
      @NonNull SmartRefreshLayout srlUserPoints, @NonNull TextView tvUserPoints) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvUserPoints = rvUserPoints;
    this.srlUserPoints = srlUserPoints;
    this.tvUserPoints = tvUserPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header view found by id is passed to LayoutHeader4uBinding.bind at once, before the
      // remaining lookups; id still holds R.id.ll_header during that call.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_user_points;
      RecyclerView rvUserPoints = rootView.findViewById(id);
      if (rvUserPoints == null) {
        break missingId;
      }

      id = R.id.srl_user_points;
      SmartRefreshLayout srlUserPoints = rootView.findViewById(id);
      if (srlUserPoints == null) {
        break missingId;
      }

      id = R.id.tv_user_points;
      TextView tvUserPoints = rootView.findViewById(id);
      if (tvUserPoints == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw header view, and requires a
      // ConstraintLayout root for the cast.
      return new ActivityUserPointsBinding((ConstraintLayout) rootView, binding_llHeader,
          rvUserPoints, srlUserPoints, tvUserPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
