/*
 * Binds the web view screen: an included header as a LayoutHeader4uBinding, plus a WebViewSeekBar
 * and a LollipopFixedWebView, inside a RelativeLayout root. inflate builds activity_web_view and
 * passes the root to bind, which finds ll_header, sb_progress and webView in that order and throws
 * on the first missing id.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.widget.LollipopFixedWebView;
import com.xy.four_u.widget.WebViewSeekBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final WebViewSeekBar sbProgress;

  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull WebViewSeekBar sbProgress,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.sbProgress = sbProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns this layout's root; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header is wrapped right after it is found, before sb_progress and webView are looked
      // up.
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.sb_progress;
      WebViewSeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      // This id is camel-cased, unlike the underscored ids used elsewhere, and must match the
      // layout's id exactly.
      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityWebViewBinding((RelativeLayout) rootView, binding_llHeader, sbProgress,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
