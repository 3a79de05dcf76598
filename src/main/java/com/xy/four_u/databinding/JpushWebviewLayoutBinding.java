/*
 * Wraps the full-screen web page layout, whose FullScreenView root contains a title bar with a
 * back button and title, a WebView, an image and a progress bar. Both inflate methods produce the
 * root and pass it to bind. bind checks six children in a fixed order and reports the first absent
 * one by resource name through a NullPointerException; otherwise it builds the holder.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.ui.FullScreenView;

import com.xy.four_u.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FullScreenView rootView;

  /**
   * Refers to the same FullScreenView as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FullScreenView actionbarLayoutId;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final ImageButton imgRichpushBtnBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar pushPrograssBar;

  @NonNull
  public final RelativeLayout rlRichpushTitleBar;

  @NonNull
  public final TextView tvRichpushTitle;

  private JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
      @NonNull FullScreenView actionbarLayoutId, @NonNull WebView fullWebView,
      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
      @NonNull ProgressBar pushPrograssBar, @NonNull RelativeLayout rlRichpushTitleBar,
      @NonNull TextView tvRichpushTitle) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.fullWebView = fullWebView;
    this.imgRichpushBtnBack = imgRichpushBtnBack;
    this.imgView = imgView;
    this.pushPrograssBar = pushPrograssBar;
    this.rlRichpushTitleBar = rlRichpushTitleBar;
    this.tvRichpushTitle = tvRichpushTitle;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit the parent,
    // while the returned view stays the layout root. Attaching happens below only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id for the error
    // message. For example, if pushPrograssBar is absent, the three earlier lookups succeed and
    // the message carries pushPrograssBar's resource name.
    missingId: {
      // The cast runs before any lookup, so a root that is not a FullScreenView fails with
      // ClassCastException rather than the missing-id error.
      FullScreenView actionbarLayoutId = (FullScreenView) rootView;

      id = R.id.fullWebView;
      WebView fullWebView = rootView.findViewById(id);
      if (fullWebView == null) {
        break missingId;
      }

      id = R.id.imgRichpushBtnBack;
      ImageButton imgRichpushBtnBack = rootView.findViewById(id);
      if (imgRichpushBtnBack == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.pushPrograssBar;
      ProgressBar pushPrograssBar = rootView.findViewById(id);
      if (pushPrograssBar == null) {
        break missingId;
      }

      id = R.id.rlRichpushTitleBar;
      RelativeLayout rlRichpushTitleBar = rootView.findViewById(id);
      if (rlRichpushTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRichpushTitle;
      TextView tvRichpushTitle = rootView.findViewById(id);
      if (tvRichpushTitle == null) {
        break missingId;
      }

      return new JpushWebviewLayoutBinding((FullScreenView) rootView, actionbarLayoutId, fullWebView,
          imgRichpushBtnBack, imgView, pushPrograssBar, rlRichpushTitleBar, tvRichpushTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
