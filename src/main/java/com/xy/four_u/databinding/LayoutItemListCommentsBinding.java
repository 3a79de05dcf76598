/*
 * Binds the layout_item_list_comments tree, whose root is a ConstraintLayout, to eleven child
 * views: a checkbox, three images, a ConstraintLayout Group, a RecyclerView, four text views and a
 * LinearLayout. inflate inflates the resource and delegates to bind. bind checks each id in turn
 * and constructs the object only after all eleven lookups succeed. A single missing view aborts
 * binding with a NullPointerException that names that view's resource, so a partly bound object is
 * never returned.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutItemListCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igDelete;

  @NonNull
  public final ImageView igModifyComment;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, not a container, so
   * changing its visibility affects those referenced views together.
   */
  @NonNull
  public final Group llCommentOp;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvCommentImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout vLike;

  /**
   * Private, and called only at the end of bind with eleven non-null views in field order.
   */
  private LayoutItemListCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLike, @NonNull ImageView igAvatar, @NonNull ImageView igDelete,
      @NonNull ImageView igModifyComment, @NonNull Group llCommentOp,
      @NonNull RecyclerView rvCommentImage, @NonNull TextView tvDate, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull LinearLayout vLike) {
    this.rootView = rootView;
    this.cbLike = cbLike;
    this.igAvatar = igAvatar;
    this.igDelete = igDelete;
    this.igModifyComment = igModifyComment;
    this.llCommentOp = llCommentOp;
    this.rvCommentImage = rvCommentImage;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvText = tvText;
    this.vLike = vLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_item_list_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListCommentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Lookups run from cb_like to v_like. If cb_like and ig_avatar resolve but ig_delete returns
    // null, the block exits with id set to ig_delete, and the remaining eight lookups never run.
    missingId: {
      id = R.id.cb_like;
      CheckBox cbLike = rootView.findViewById(id);
      if (cbLike == null) {
        break missingId;
      }

      id = R.id.ig_avatar;
      ImageView igAvatar = rootView.findViewById(id);
      if (igAvatar == null) {
        break missingId;
      }

      id = R.id.ig_delete;
      ImageView igDelete = rootView.findViewById(id);
      if (igDelete == null) {
        break missingId;
      }

      id = R.id.ig_modify_comment;
      ImageView igModifyComment = rootView.findViewById(id);
      if (igModifyComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_op;
      Group llCommentOp = rootView.findViewById(id);
      if (llCommentOp == null) {
        break missingId;
      }

      id = R.id.rv_comment_image;
      RecyclerView rvCommentImage = rootView.findViewById(id);
      if (rvCommentImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_like;
      LinearLayout vLike = rootView.findViewById(id);
      if (vLike == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, and throws ClassCastException
      // otherwise.
      return new LayoutItemListCommentsBinding((ConstraintLayout) rootView, cbLike, igAvatar,
          igDelete, igModifyComment, llCommentOp, rvCommentImage, tvDate, tvLikeNum, tvName, tvText,
          vLike);
    }
    // Only a break reaches this line, because the block above either returns or breaks. id is
    // therefore always the failed lookup, never a stale value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
