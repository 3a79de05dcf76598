/*
 * Gives typed access to the three text views of the image select dialog layout. inflate creates
 * the LinearLayout tree from R.layout.layout_image_select_dialog and forwards it to bind. bind
 * looks up tv_cancel, tv_image_wall and tv_take_photo in that order and throws on the first one
 * not found. The resulting object holds those views and the root in final fields.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;

public final class LayoutImageSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImageWall;

  @NonNull
  public final TextView tvTakePhoto;

  private LayoutImageSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvImageWall, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvImageWall = tvImageWall;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but does not attach, so the returned View is
    // the layout's own root. When attaching is requested, addView does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_image_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSelectDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_image_wall;
      TextView tvImageWall = rootView.findViewById(id);
      if (tvImageWall == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new LayoutImageSelectDialogBinding((LinearLayout) rootView, tvCancel, tvImageWall,
          tvTakePhoto);
    }
    // Reached only through a break, with id left at the failed lookup. For example, a layout
    // lacking tv_image_wall fails after tv_cancel succeeded, and getResourceName turns
    // R.id.tv_image_wall into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
