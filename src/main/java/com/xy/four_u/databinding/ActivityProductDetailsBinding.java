/*
 * Binds the product details screen: a ConstraintLayout root with a scroll container, an image
 * pager with two arrow images, thumbnail and comment lists, three groups, two frames, many text
 * views, and two nested layouts held as their own binding objects. Both inflate overloads funnel
 * into bind, which resolves every child with findViewById in a fixed order. It then either builds
 * the binding or throws on the first ID it cannot find. Every field is final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xy.four_u.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final FrameLayout flRecommend;

  /**
   * Group is a ConstraintLayout helper that is itself a View with an ID, so bind finds it like any
   * other child; changing its visibility changes the visibility of the views it references.
   */
  @NonNull
  public final Group groupAttribute;

  @NonNull
  public final Group groupCollect;

  @NonNull
  public final Group groupDescription;

  @NonNull
  public final ImageView igCollect;

  /**
   * The view under this ID must be a TextView; bind assigns the lookup result to a TextView
   * variable, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final TextView igProductImageNotice;

  @NonNull
  public final ImageView igToLeft;

  @NonNull
  public final ImageView igToRight;

  @NonNull
  public final NestedScrollView layoutMain;

  /**
   * Holds the binding object returned by LayoutFloatProductDetailBinding.bind for the view with ID
   * ll_buy, not that view itself.
   */
  @NonNull
  public final LayoutFloatProductDetailBinding llBuy;

  /**
   * Built the same way as llBuy, from the view with ID ll_heard, through
   * LayoutHeader4uBinding.bind.
   */
  @NonNull
  public final LayoutHeader4uBinding llHeard;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvThumbImage;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvFastBuy;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNotifyError;

  @NonNull
  public final TextView tvProductBrief1;

  @NonNull
  public final TextView tvProductBrief2;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vProductBrief1;

  @NonNull
  public final View vProductBrief2;

  @NonNull
  public final ViewPager vpBigImageProduct;

  /**
   * Private, so instances come only from bind, after every argument has been found; the
   * constructor only stores the references.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOption, @NonNull FrameLayout flRecommend,
      @NonNull Group groupAttribute, @NonNull Group groupCollect, @NonNull Group groupDescription,
      @NonNull ImageView igCollect, @NonNull TextView igProductImageNotice,
      @NonNull ImageView igToLeft, @NonNull ImageView igToRight,
      @NonNull NestedScrollView layoutMain, @NonNull LayoutFloatProductDetailBinding llBuy,
      @NonNull LayoutHeader4uBinding llHeard, @NonNull RecyclerView rvCommentList,
      @NonNull RecyclerView rvThumbImage, @NonNull TextView tvAllComment,
      @NonNull TextView tvAttribute, @NonNull TextView tvCollect, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvEditComment,
      @NonNull TextView tvFastBuy, @NonNull TextView tvNew, @NonNull TextView tvNotifyError,
      @NonNull TextView tvProductBrief1, @NonNull TextView tvProductBrief2,
      @NonNull TextView tvProductName, @NonNull View vProductBrief1, @NonNull View vProductBrief2,
      @NonNull ViewPager vpBigImageProduct) {
    this.rootView = rootView;
    this.flOption = flOption;
    this.flRecommend = flRecommend;
    this.groupAttribute = groupAttribute;
    this.groupCollect = groupCollect;
    this.groupDescription = groupDescription;
    this.igCollect = igCollect;
    this.igProductImageNotice = igProductImageNotice;
    this.igToLeft = igToLeft;
    this.igToRight = igToRight;
    this.layoutMain = layoutMain;
    this.llBuy = llBuy;
    this.llHeard = llHeard;
    this.rvCommentList = rvCommentList;
    this.rvThumbImage = rvThumbImage;
    this.tvAllComment = tvAllComment;
    this.tvAttribute = tvAttribute;
    this.tvCollect = tvCollect;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDescription = tvDescription;
    this.tvEditComment = tvEditComment;
    this.tvFastBuy = tvFastBuy;
    this.tvNew = tvNew;
    this.tvNotifyError = tvNotifyError;
    this.tvProductBrief1 = tvProductBrief1;
    this.tvProductBrief2 = tvProductBrief2;
    this.tvProductName = tvProductName;
    this.vProductBrief1 = vProductBrief1;
    this.vProductBrief2 = vProductBrief2;
    this.vpBigImageProduct = vpBigImageProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to take layout parameters from, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards gives the same result as attaching
    // directly; parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before calling findViewById. The first null result breaks out
    // of this block with id still naming the missing view. The code after the block turns that ID
    // into the exception message. If every lookup succeeds, the return inside the block is reached
    // and the code after it never runs.
    missingId: {
      id = R.id.fl_option;
      FrameLayout flOption = rootView.findViewById(id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = rootView.findViewById(id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.group_attribute;
      Group groupAttribute = rootView.findViewById(id);
      if (groupAttribute == null) {
        break missingId;
      }

      id = R.id.group_collect;
      Group groupCollect = rootView.findViewById(id);
      if (groupCollect == null) {
        break missingId;
      }

      id = R.id.group_description;
      Group groupDescription = rootView.findViewById(id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.ig_collect;
      ImageView igCollect = rootView.findViewById(id);
      if (igCollect == null) {
        break missingId;
      }

      id = R.id.ig_product_image_notice;
      TextView igProductImageNotice = rootView.findViewById(id);
      if (igProductImageNotice == null) {
        break missingId;
      }

      id = R.id.ig_to_left;
      ImageView igToLeft = rootView.findViewById(id);
      if (igToLeft == null) {
        break missingId;
      }

      id = R.id.ig_to_right;
      ImageView igToRight = rootView.findViewById(id);
      if (igToRight == null) {
        break missingId;
      }

      id = R.id.layout_main;
      NestedScrollView layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      // The nested layout's root is fetched as a plain View first, so a missing ll_buy is reported
      // with this method's message before LayoutFloatProductDetailBinding.bind is ever called.
      View llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }
      // This nested binding is made before the remaining lookups; if a later ID is missing, the
      // exception is thrown and this object is dropped along with everything else found so far.
      LayoutFloatProductDetailBinding binding_llBuy = LayoutFloatProductDetailBinding.bind(llBuy);

      id = R.id.ll_heard;
      View llHeard = rootView.findViewById(id);
      if (llHeard == null) {
        break missingId;
      }
      // As with ll_buy, the view is checked here and then wrapped by LayoutHeader4uBinding.bind.
      LayoutHeader4uBinding binding_llHeard = LayoutHeader4uBinding.bind(llHeard);

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_thumb_image;
      RecyclerView rvThumbImage = rootView.findViewById(id);
      if (rvThumbImage == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      TextView tvEditComment = rootView.findViewById(id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tv_fast_buy;
      TextView tvFastBuy = rootView.findViewById(id);
      if (tvFastBuy == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_notify_error;
      TextView tvNotifyError = rootView.findViewById(id);
      if (tvNotifyError == null) {
        break missingId;
      }

      id = R.id.tv_product_brief1;
      TextView tvProductBrief1 = rootView.findViewById(id);
      if (tvProductBrief1 == null) {
        break missingId;
      }

      id = R.id.tv_product_brief2;
      TextView tvProductBrief2 = rootView.findViewById(id);
      if (tvProductBrief2 == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.v_product_brief1;
      View vProductBrief1 = rootView.findViewById(id);
      if (vProductBrief1 == null) {
        break missingId;
      }

      id = R.id.v_product_brief2;
      View vProductBrief2 = rootView.findViewById(id);
      if (vProductBrief2 == null) {
        break missingId;
      }

      id = R.id.vp_big_image_product;
      ViewPager vpBigImageProduct = rootView.findViewById(id);
      if (vpBigImageProduct == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, and any other class throws ClassCastException.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, flOption, flRecommend,
          groupAttribute, groupCollect, groupDescription, igCollect, igProductImageNotice, igToLeft,
          igToRight, layoutMain, binding_llBuy, binding_llHeard, rvCommentList, rvThumbImage,
          tvAllComment, tvAttribute, tvCollect, tvCommentTitle, tvDescription, tvEditComment,
          tvFastBuy, tvNew, tvNotifyError, tvProductBrief1, tvProductBrief2, tvProductName,
          vProductBrief1, vProductBrief2, vpBigImageProduct);
    }
    // Example: if every view up to tv_new is present but tv_notify_error is absent, id still
    // equals R.id.tv_notify_error. getResourceName then returns that ID's full resource name, so
    // the message names tv_notify_error, and the five views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
