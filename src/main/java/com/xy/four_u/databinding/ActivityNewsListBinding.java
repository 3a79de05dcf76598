/*
 * Gives typed access to the activity_news_list layout: a RelativeLayout root with a wrapped
 * header, a RecyclerView and a SmartRefreshLayout. Either inflate overload leads to bind, which
 * resolves ll_header, rv_news and srl_news in that order and throws on the first one it cannot
 * find.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.four_u.R;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeader4uBinding llHeader;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlNews;

  private ActivityNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeader4uBinding llHeader, @NonNull RecyclerView rvNews,
      @NonNull SmartRefreshLayout srlNews) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so it can be passed straight to something that adds it, such
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If rv_news is missing, the header has already been bound, srl_news is never looked up, and
    // the message names rv_news.
    missingId: {
      id = R.id.ll_header;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutHeader4uBinding binding_llHeader = LayoutHeader4uBinding.bind(llHeader);

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.srl_news;
      // findViewById is generic, so a view with this id that is not a SmartRefreshLayout fails
      // with ClassCastException here rather than NullPointerException.
      SmartRefreshLayout srlNews = rootView.findViewById(id);
      if (srlNews == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityNewsListBinding((RelativeLayout) rootView, binding_llHeader, rvNews,
          srlNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
