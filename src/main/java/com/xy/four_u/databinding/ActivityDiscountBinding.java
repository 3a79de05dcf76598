/*
 * Gives typed access to the views of the activity_discount layout: a sort icon, the ordering row
 * and its text, the list, its refresh container, and an included header wrapped in its own
 * binding. Callers either inflate the layout or pass an existing root to bind. bind resolves six
 * ids in a fixed order and stops at the first one that is absent, throwing with that id's name.
 * The instance holds only references taken once at bind time and never looks views up again.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igDownSort;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final LinearLayout rlOrder;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final SmartRefreshLayout srlDiscount;

  @NonNull
  public final TextView tvOrder;

  private ActivityDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igDownSort, @NonNull LayoutHeader4uBinding llHeader,
      @NonNull LinearLayout rlOrder, @NonNull RecyclerView rvDiscount,
      @NonNull SmartRefreshLayout srlDiscount, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.igDownSort = igDownSort;
    this.llHeader = llHeader;
    this.rlOrder = rlOrder;
    this.rvDiscount = rvDiscount;
    this.srlDiscount = srlDiscount;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, so the
    // value handed to bind is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw. A successful run
    // returns from inside the block, so the error code after it runs only on a failed lookup.
    missingId: {
      id = R.id.ig_down_sort;
      ImageView igDownSort = (ImageView) rootView.findViewById(id);
      if (igDownSort == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // The header is looked up as a plain View because its wrapper binding, not this class,
      // decides how its contents are typed.
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header's binding is built before the remaining lookups. A fault inside the header
      // therefore surfaces from LayoutHeader4uBinding.bind, before rl_order or later ids are even
      // checked.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rl_order;
      LinearLayout rlOrder = (LinearLayout) rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = (RecyclerView) rootView.findViewById(id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.srl_discount;
      SmartRefreshLayout srlDiscount = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; a layout whose root is
      // another type fails here with ClassCastException.
      return new ActivityDiscountBinding((RelativeLayout) rootView, igDownSort, binding_llHeader,
          rlOrder, rvDiscount, srlDiscount, tvOrder);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
