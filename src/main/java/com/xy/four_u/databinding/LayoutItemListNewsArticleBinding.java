/*
 * Binds the layout_item_list_news_article tree, whose root is a ConstraintLayout, to two ImageView
 * and three TextView fields. Both inflate overloads inflate the resource and return the result of
 * bind. bind requires all five ids to be present before building the immutable binding.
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

public final class LayoutItemListNewsArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igCover;

  @NonNull
  public final ImageView igGoDetails;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and all five views are non-null by then.
   */
  private LayoutItemListNewsArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igCover, @NonNull ImageView igGoDetails, @NonNull TextView tvBrief,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.igCover = igCover;
    this.igGoDetails = igGoDetails;
    this.tvBrief = tvBrief;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: nothing is attached, and no container shapes the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand if asked. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_list_news_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListNewsArticleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Lookups run ig_cover, ig_go_details, tv_brief, tv_time, tv_title. If only tv_time is absent,
    // id is left at tv_time, and tv_title is never looked up.
    missingId: {
      id = R.id.ig_cover;
      ImageView igCover = rootView.findViewById(id);
      if (igCover == null) {
        break missingId;
      }

      id = R.id.ig_go_details;
      ImageView igGoDetails = rootView.findViewById(id);
      if (igGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutItemListNewsArticleBinding((ConstraintLayout) rootView, igCover, igGoDetails,
          tvBrief, tvTime, tvTitle);
    }
    // Reached only after a break, and the exception text ends with the resource name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
