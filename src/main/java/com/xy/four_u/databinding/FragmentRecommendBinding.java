/*
 * Binds the fragment_recommend layout, a ConstraintLayout root holding two parallel sets of views,
 * one with browse names and one with same-buy names. Each set has two Group views, a RecyclerView,
 * three TextViews and a plain View. The inflate overloads build the tree detached and pass it to
 * bind. bind resolves all fourteen children by id and returns a binding only when every one is
 * found; otherwise it throws with the first missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group fields are ConstraintLayout Group helpers. Setting a Group's visibility applies it to
   * the views that the Group references in the layout.
   */
  @NonNull
  public final Group groupContentBrowse;

  @NonNull
  public final Group groupContentSameBuy;

  @NonNull
  public final Group groupEmptyBrowse;

  @NonNull
  public final Group groupEmptySameBuy;

  @NonNull
  public final RecyclerView rvBrowse;

  @NonNull
  public final RecyclerView rvSameBuy;

  @NonNull
  public final TextView tvEmptyBrowse;

  @NonNull
  public final TextView tvEmptySameBuy;

  @NonNull
  public final TextView tvListProductBrowse;

  @NonNull
  public final TextView tvListProductSameBuy;

  @NonNull
  public final TextView tvTitleBrowse;

  @NonNull
  public final TextView tvTitleSameBuy;

  /**
   * vBrowse and vSameBuy are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vBrowse;

  @NonNull
  public final View vSameBuy;

  /**
   * Only bind calls this private constructor, so every field is set from a successful lookup and
   * none is null.
   */
  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContentBrowse, @NonNull Group groupContentSameBuy,
      @NonNull Group groupEmptyBrowse, @NonNull Group groupEmptySameBuy,
      @NonNull RecyclerView rvBrowse, @NonNull RecyclerView rvSameBuy,
      @NonNull TextView tvEmptyBrowse, @NonNull TextView tvEmptySameBuy,
      @NonNull TextView tvListProductBrowse, @NonNull TextView tvListProductSameBuy,
      @NonNull TextView tvTitleBrowse, @NonNull TextView tvTitleSameBuy, @NonNull View vBrowse,
      @NonNull View vSameBuy) {
    this.rootView = rootView;
    this.groupContentBrowse = groupContentBrowse;
    this.groupContentSameBuy = groupContentSameBuy;
    this.groupEmptyBrowse = groupEmptyBrowse;
    this.groupEmptySameBuy = groupEmptySameBuy;
    this.rvBrowse = rvBrowse;
    this.rvSameBuy = rvSameBuy;
    this.tvEmptyBrowse = tvEmptyBrowse;
    this.tvEmptySameBuy = tvEmptySameBuy;
    this.tvListProductBrowse = tvListProductBrowse;
    this.tvListProductSameBuy = tvListProductSameBuy;
    this.tvTitleBrowse = tvTitleBrowse;
    this.tvTitleSameBuy = tvTitleSameBuy;
    this.vBrowse = vBrowse;
    this.vSameBuy = vSameBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // attachToParent true requires a non-null parent. The root is added after inflation, so bind
    // receives the ConstraintLayout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The order is alphabetical by id, not by section, so all four Groups are checked before
    // either RecyclerView. For example, with rv_browse absent and the Groups present, id ends as
    // R.id.rv_browse, and the TextViews and Views are never searched.
    missingId: {
      id = R.id.group_content_browse;
      Group groupContentBrowse = rootView.findViewById(id);
      if (groupContentBrowse == null) {
        break missingId;
      }

      id = R.id.group_content_same_buy;
      Group groupContentSameBuy = rootView.findViewById(id);
      if (groupContentSameBuy == null) {
        break missingId;
      }

      id = R.id.group_empty_browse;
      Group groupEmptyBrowse = rootView.findViewById(id);
      if (groupEmptyBrowse == null) {
        break missingId;
      }

      id = R.id.group_empty_same_buy;
      Group groupEmptySameBuy = rootView.findViewById(id);
      if (groupEmptySameBuy == null) {
        break missingId;
      }

      id = R.id.rv_browse;
      RecyclerView rvBrowse = rootView.findViewById(id);
      if (rvBrowse == null) {
        break missingId;
      }

      id = R.id.rv_same_buy;
      RecyclerView rvSameBuy = rootView.findViewById(id);
      if (rvSameBuy == null) {
        break missingId;
      }

      id = R.id.tv_empty_browse;
      TextView tvEmptyBrowse = rootView.findViewById(id);
      if (tvEmptyBrowse == null) {
        break missingId;
      }

      id = R.id.tv_empty_same_buy;
      TextView tvEmptySameBuy = rootView.findViewById(id);
      if (tvEmptySameBuy == null) {
        break missingId;
      }

      id = R.id.tv_list_product_browse;
      TextView tvListProductBrowse = rootView.findViewById(id);
      if (tvListProductBrowse == null) {
        break missingId;
      }

      id = R.id.tv_list_product_same_buy;
      TextView tvListProductSameBuy = rootView.findViewById(id);
      if (tvListProductSameBuy == null) {
        break missingId;
      }

      id = R.id.tv_title_browse;
      TextView tvTitleBrowse = rootView.findViewById(id);
      if (tvTitleBrowse == null) {
        break missingId;
      }

      id = R.id.tv_title_same_buy;
      TextView tvTitleSameBuy = rootView.findViewById(id);
      if (tvTitleSameBuy == null) {
        break missingId;
      }

      id = R.id.v_browse;
      View vBrowse = rootView.findViewById(id);
      if (vBrowse == null) {
        break missingId;
      }

      id = R.id.v_same_buy;
      View vSameBuy = rootView.findViewById(id);
      if (vSameBuy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, groupContentBrowse,
          groupContentSameBuy, groupEmptyBrowse, groupEmptySameBuy, rvBrowse, rvSameBuy,
          tvEmptyBrowse, tvEmptySameBuy, tvListProductBrowse, tvListProductSameBuy, tvTitleBrowse,
          tvTitleSameBuy, vBrowse, vSameBuy);
    }
    // id names the first failed lookup. For example, with only v_same_buy missing, thirteen
    // lookups pass and the message carries v_same_buy's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
