/*
 * Binds the wish list screen: an included header as a LayoutHeader4uBinding, plus a RecyclerView,
 * a SmartRefreshLayout and two TextViews, under a ConstraintLayout root. inflate builds
 * activity_wish_list and passes it to bind, which resolves ll_header, rv_wish_list, srl_wish,
 * tv_empty and tv_title_wish in that order. The first id not found aborts binding with a
 * NullPointerException carrying its resource name, so bind never returns a partly filled object.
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

public final class ActivityWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final SmartRefreshLayout srlWish;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleWish;

  private ActivityWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvWishList,
      @NonNull SmartRefreshLayout srlWish, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitleWish) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvWishList = rvWishList;
    this.srlWish = srlWish;
    this.tvEmpty = tvEmpty;
    this.tvTitleWish = tvTitleWish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater hands back the parent when it attaches, attachment is done afterwards
    // with addView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. If srl_wish is absent after ll_header and rv_wish_list were
    // found, the break leaves id at R.id.srl_wish.
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header binding is created here even if a later lookup fails and the whole result is
      // discarded.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = rootView.findViewById(id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.srl_wish;
      SmartRefreshLayout srlWish = rootView.findViewById(id);
      if (srlWish == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_wish;
      TextView tvTitleWish = rootView.findViewById(id);
      if (tvTitleWish == null) {
        break missingId;
      }

      return new ActivityWishListBinding((ConstraintLayout) rootView, binding_llHeader, rvWishList,
          srlWish, tvEmpty, tvTitleWish);
    }
    // For the example above, the message ends with the package:id/srl_wish name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
