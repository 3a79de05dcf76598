/*
 * Wraps the reply-comment list item layout so callers reach its avatar image and three text views
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all four are found; otherwise it throws, naming the first missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private LayoutItemReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igAvatar, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.igAvatar = igAvatar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; attaching happens separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReplyCommentBinding bind(@NonNull View rootView) {
    // id tracks the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, so the throw runs only when a child is missing.
    missingId: {
      id = R.id.ig_avatar;
      ImageView igAvatar = (ImageView) rootView.findViewById(id);
      if (igAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class fails with
      // a ClassCastException after all lookups succeed.
      return new LayoutItemReplyCommentBinding((LinearLayout) rootView, igAvatar, tvDate, tvName,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
