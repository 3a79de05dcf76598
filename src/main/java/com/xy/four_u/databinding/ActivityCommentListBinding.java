/*
 * Binds the activity_comment_list layout, whose ConstraintLayout root holds a header, a
 * RecyclerView, a SmartRefreshLayout, two TextViews and a plain View. bind checks the six children
 * in a fixed order, wraps the header in a LayoutHeader4uBinding, and throws a NullPointerException
 * naming the first absent ID. inflate only builds the tree and calls bind.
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

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; header children are reached through its own fields, not through this class.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final SmartRefreshLayout srlCommentList;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final View vBottom;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ActivityCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvCommentList,
      @NonNull SmartRefreshLayout srlCommentList, @NonNull TextView tvEditComment,
      @NonNull TextView tvEmptyComment, @NonNull View vBottom) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvCommentList = rvCommentList;
    this.srlCommentList = srlCommentList;
    this.tvEditComment = tvEditComment;
    this.tvEmptyComment = tvEmptyComment;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's XML layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation; it is added afterwards, only when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up first, so if it is missing the error names ll_header even when
      // later views are also absent.
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Converts the found header view into its own binding before the remaining lookups run.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.srl_comment_list;
      SmartRefreshLayout srlCommentList = rootView.findViewById(id);
      if (srlCommentList == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      TextView tvEditComment = rootView.findViewById(id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_comment;
      TextView tvEmptyComment = rootView.findViewById(id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root.
      return new ActivityCommentListBinding((ConstraintLayout) rootView, binding_llHeader,
          rvCommentList, srlCommentList, tvEditComment, tvEmptyComment, vBottom);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
