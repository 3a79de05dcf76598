/*
 * Binds the layout_item_list_comments_product_detail tree, whose root is a ConstraintLayout, to
 * thirteen child views. Many of its ids share names with the plain comments item, but every lookup
 * here runs only inside this layout's own inflated tree. Both inflate overloads end in bind. bind
 * verifies every id, in declaration order, before the private constructor runs. Any absent view
 * throws a NullPointerException carrying its resource name, so an object is never built with a
 * missing child.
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

public final class LayoutItemListCommentsProductDetailBinding implements ViewBinding {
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

  @NonNull
  public final Group llCommentOp;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View llInfoUser;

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
   * Also typed as a plain View, so the lookup accepts whatever widget type carries this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every one of the thirteen lookups has returned non-null.
   */
  private LayoutItemListCommentsProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLike, @NonNull ImageView igAvatar, @NonNull ImageView igDelete,
      @NonNull ImageView igModifyComment, @NonNull Group llCommentOp, @NonNull View llInfoUser,
      @NonNull RecyclerView rvCommentImage, @NonNull TextView tvDate, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull LinearLayout vLike,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cbLike = cbLike;
    this.igAvatar = igAvatar;
    this.igDelete = igDelete;
    this.igModifyComment = igModifyComment;
    this.llCommentOp = llCommentOp;
    this.llInfoUser = llInfoUser;
    this.rvCommentImage = rvCommentImage;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvText = tvText;
    this.vLike = vLike;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListCommentsProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached, parentless inflation. The caller must add getRoot to a container
    // itself if it needs to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListCommentsProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens in the next step, and it
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_list_comments_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListCommentsProductDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Checks run from cb_like through v_line. For example, if every view except ll_info_user
    // exists, id ends as ll_info_user, and the seven lookups after it are skipped.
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

      id = R.id.ll_info_user;
      View llInfoUser = rootView.findViewById(id);
      if (llInfoUser == null) {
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

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have passed.
      return new LayoutItemListCommentsProductDetailBinding((ConstraintLayout) rootView, cbLike,
          igAvatar, igDelete, igModifyComment, llCommentOp, llInfoUser, rvCommentImage, tvDate,
          tvLikeNum, tvName, tvText, vLike, vLine);
    }
    // The labelled block can be left only by return or by break, so this line always reports the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
