/*
 * Wraps the statute layout: a LinearLayout root holding a title TextView and a
 * LollipopFixedWebView, with direct final references to both children. inflate builds the tree
 * from activity_statute and passes its root to bind, which resolves tv_title and then web_view and
 * throws a NullPointerException naming whichever is missing first.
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
import com.xy.four_u.widget.LollipopFixedWebView;

public final class ActivityStatuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityStatuteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatuteBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root neither joins a container nor
    // takes layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching only afterwards keeps the returned view the layout root
    // that bind expects; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_statute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a tree whose root is any other type fails this cast.
      return new ActivityStatuteBinding((LinearLayout) rootView, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
