/*
 * Gives typed access to the eighteen required children of the activity_comment_detail layout,
 * whose root is a RelativeLayout. inflate builds the view tree and hands it to bind, which finds
 * each child by ID in a fixed order. The header view is wrapped in its own LayoutHeader4uBinding
 * by passing the found view to LayoutHeader4uBinding.bind. The binding is constructed only after
 * every lookup succeeds; the first missing ID aborts with a NullPointerException naming that
 * resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igDelete;

  @NonNull
  public final ImageView igModifyComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentDetail;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RecyclerView rvCommentDetail;

  @NonNull
  public final RecyclerView rvCommentImage;

  /**
   * Typed as the SmartRefreshLayout class from com.scwang, so the element with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlCommentHistoryList;

  @NonNull
  public final TextView tvCommentDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberBrowse;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRespond;

  @NonNull
  public final TextView tvText;

  /**
   * Arguments are positional and many share a type, such as eight TextViews. A swapped pair in the
   * call from bind would still compile but would bind the wrong views, so the order here and there
   * must stay matched.
   */
  private ActivityCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igAvatar, @NonNull ImageView igDelete,
      @NonNull ImageView igModifyComment, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentDetail, @NonNull LayoutHeader4uBinding llHeader,
      @NonNull NestedScrollView nsRoot, @NonNull RecyclerView rvCommentDetail,
      @NonNull RecyclerView rvCommentImage,
      @NonNull SmartRefreshLayout srlCommentHistoryList, @NonNull TextView tvCommentDetail,
      @NonNull TextView tvDate, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvNumberBrowse, @NonNull TextView tvProductName,
      @NonNull TextView tvRespond, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.igAvatar = igAvatar;
    this.igDelete = igDelete;
    this.igModifyComment = igModifyComment;
    this.llComment = llComment;
    this.llCommentDetail = llCommentDetail;
    this.llHeader = llHeader;
    this.nsRoot = nsRoot;
    this.rvCommentDetail = rvCommentDetail;
    this.rvCommentImage = rvCommentImage;
    this.srlCommentHistoryList = srlCommentHistoryList;
    this.tvCommentDetail = tvCommentDetail;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvNumberBrowse = tvNumberBrowse;
    this.tvProductName = tvProductName;
    this.tvRespond = tvRespond;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the XML layout params resolve; attaching is
    // then done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its ID in id before testing; a null result breaks to the code after the
    // block, which reports exactly that ID.
    missingId: {
      id = R.id.ig_avatar;
      // The generic findViewById result is cast to ImageView, so a wrong element type in the XML
      // fails with ClassCastException instead of the missing-ID message.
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

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_detail;
      LinearLayout llCommentDetail = rootView.findViewById(id);
      if (llCommentDetail == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // The header is found as a plain View, because only LayoutHeader4uBinding knows its inner
      // structure.
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Checking views inside the header is left to LayoutHeader4uBinding.bind. It runs before the
      // lookups that follow, so any failure it raises comes first.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.ns_root;
      NestedScrollView nsRoot = rootView.findViewById(id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.rv_comment_detail;
      RecyclerView rvCommentDetail = rootView.findViewById(id);
      if (rvCommentDetail == null) {
        break missingId;
      }

      id = R.id.rv_comment_image;
      RecyclerView rvCommentImage = rootView.findViewById(id);
      if (rvCommentImage == null) {
        break missingId;
      }

      id = R.id.srl_comment_history_list;
      SmartRefreshLayout srlCommentHistoryList = rootView.findViewById(id);
      if (srlCommentHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_comment_detail;
      TextView tvCommentDetail = rootView.findViewById(id);
      if (tvCommentDetail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_browse;
      TextView tvNumberBrowse = rootView.findViewById(id);
      if (tvNumberBrowse == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_respond;
      TextView tvRespond = rootView.findViewById(id);
      if (tvRespond == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the passed view to be the RelativeLayout root; binding a child view
      // instead throws ClassCastException.
      return new ActivityCommentDetailBinding((RelativeLayout) rootView, igAvatar, igDelete,
          igModifyComment, llComment, llCommentDetail, binding_llHeader, nsRoot, rvCommentDetail,
          rvCommentImage, srlCommentHistoryList, tvCommentDetail, tvDate, tvEmpty, tvName,
          tvNumberBrowse, tvProductName, tvRespond, tvText);
    }
    // For example, if tv_date is absent, the message reads "Missing required view with ID: "
    // followed by the package-qualified name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
