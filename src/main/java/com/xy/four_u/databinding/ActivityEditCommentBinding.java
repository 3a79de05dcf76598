/*
 * Exposes the views of the activity_edit_comment layout as typed final fields. These are a text
 * input, a product image, name and price labels, an image list, an options table, a submit label,
 * a scroll container and an included header. Construction runs in a fixed order: inflate builds
 * the tree, and bind then walks nine ids in sequence. bind wraps the header through
 * LayoutHeader4uBinding and either returns a fully populated object or throws for the first id it
 * cannot find. The private constructor only stores references and does no lookups of its own.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class ActivityEditCommentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which satisfies the ViewBinding
   * contract and returns the same object each time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTextComment;

  @NonNull
  public final ImageView igProduct;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Declared as the platform ScrollView, unlike the NestedScrollView used elsewhere, so only
   * ScrollView's API is available on it.
   */
  @NonNull
  public final ScrollView slContent;

  /**
   * Typed as TableLayout, so the view at tl_option must be a TableLayout or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TableLayout tlOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubmit;

  private ActivityEditCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTextComment, @NonNull ImageView igProduct,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvImage,
      @NonNull ScrollView slContent, @NonNull TableLayout tlOption, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etTextComment = etTextComment;
    this.igProduct = igProduct;
    this.llHeader = llHeader;
    this.rvImage = rvImage;
    this.slContent = slContent;
    this.tlOption = tlOption;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so nothing is
    // attached and the root's layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attachment gives the root proper layout parameters
    // from parent while keeping the returned value the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_edit_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, since addView
      // is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order: et_text_comment, ig_product, ll_header, rv_image, sl_content,
    // tl_option, tv_price, tv_product_name, tv_submit. When several views are missing, the error
    // always names the earliest one in this list.
    missingId: {
      id = R.id.et_text_comment;
      EditText etTextComment = (EditText) rootView.findViewById(id);
      if (etTextComment == null) {
        break missingId;
      }

      id = R.id.ig_product;
      ImageView igProduct = (ImageView) rootView.findViewById(id);
      if (igProduct == null) {
        break missingId;
      }

      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Delegates to the header's binding, which performs its own lookups inside the included
      // view. Any failure there comes from that call, not from this block's error path.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_image;
      RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ScrollView slContent = (ScrollView) rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tl_option;
      TableLayout tlOption = (TableLayout) rootView.findViewById(id);
      if (tlOption == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The nine found views go to the
      // constructor in the same order as its parameters.
      return new ActivityEditCommentBinding((RelativeLayout) rootView, etTextComment, igProduct,
          binding_llHeader, rvImage, slContent, tlOption, tvPrice, tvProductName, tvSubmit);
    }
    // id was last assigned just before the failing lookup, so getResourceName resolves the exact
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
