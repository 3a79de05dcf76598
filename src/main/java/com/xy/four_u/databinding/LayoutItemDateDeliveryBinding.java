/*
 * Holds direct references to the nine child views of one inflated item layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds; otherwise it throws, naming the first absent
 * id. The fields are final, so a built object keeps pointing at the same views for its whole life.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemDateDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbDate1;

  @NonNull
  public final ImageView cbDate2;

  @NonNull
  public final TextView cbDate3;

  @NonNull
  public final ImageView igDeliverTime;

  @NonNull
  public final TextView tvDeliverDate;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvDeliverTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vDeliverTime;

  private LayoutItemDateDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbDate1,
      @NonNull ImageView cbDate2, @NonNull TextView cbDate3, @NonNull ImageView igDeliverTime,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDeliverTime,
      @NonNull TextView tvDeliverTitle, @NonNull TextView tvProductName,
      @NonNull View vDeliverTime) {
    this.rootView = rootView;
    this.cbDate1 = cbDate1;
    this.cbDate2 = cbDate2;
    this.cbDate3 = cbDate3;
    this.igDeliverTime = igDeliverTime;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDeliverTitle = tvDeliverTitle;
    this.tvProductName = tvProductName;
    this.vDeliverTime = vDeliverTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDateDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than the parent, while
    // a non-null parent still supplies layout parameters; attaching is then done by hand. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_item_date_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDateDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cb_date1;
      TextView cbDate1 = rootView.findViewById(id);
      if (cbDate1 == null) {
        break missingId;
      }

      id = R.id.cb_date2;
      ImageView cbDate2 = rootView.findViewById(id);
      if (cbDate2 == null) {
        break missingId;
      }

      id = R.id.cb_date3;
      TextView cbDate3 = rootView.findViewById(id);
      if (cbDate3 == null) {
        break missingId;
      }

      id = R.id.ig_deliver_time;
      ImageView igDeliverTime = rootView.findViewById(id);
      if (igDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_deliver_date;
      TextView tvDeliverDate = rootView.findViewById(id);
      if (tvDeliverDate == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = rootView.findViewById(id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_deliver_title;
      TextView tvDeliverTitle = rootView.findViewById(id);
      if (tvDeliverTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.v_deliver_time;
      View vDeliverTime = rootView.findViewById(id);
      if (vDeliverTime == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself; any other root
      // type throws ClassCastException even when every child was found.
      return new LayoutItemDateDeliveryBinding((ConstraintLayout) rootView, cbDate1, cbDate2,
          cbDate3, igDeliverTime, tvDeliverDate, tvDeliverTime, tvDeliverTitle, tvProductName,
          vDeliverTime);
    }
    // This line is reached only through a break, so id holds the first id in lookup order whose
    // search returned null. For example, if cb_date1 is found but cb_date2 is not, the message
    // names cb_date2 and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
