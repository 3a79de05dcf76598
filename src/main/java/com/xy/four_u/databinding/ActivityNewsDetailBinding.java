/*
 * Gives typed access to the views of the activity_news_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required id once and
 * then either returns an instance holding every view or throws. The header is wrapped in a
 * LayoutHeader4uBinding, so callers reach its children through llHeader. The constructor is
 * private and every field is final, so an instance only comes from bind and stays tied to the tree
 * it was built from.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotifyError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull LinearLayout llWeb,
      @NonNull TextView tvDate, @NonNull TextView tvNotifyError, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llWeb = llWeb;
    this.tvDate = tvDate;
    this.tvNotifyError = tvNotifyError;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent and no layout
    // params from one; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and only the first gap is reported: with both tv_date and
    // v_line absent, id still holds R.id.tv_date on leaving the block, and v_line is never
    // searched.
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notify_error;
      TextView tvNotifyError = rootView.findViewById(id);
      if (tvNotifyError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, binding_llHeader, llWeb,
          tvDate, tvNotifyError, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
