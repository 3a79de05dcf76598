/*
 * Holds the splash screen's view tree: a ConstraintLayout root, one ImageView and one ViewPager,
 * each looked up once and kept in a final field. Both inflate overloads build the tree from the
 * activity_splash layout and hand its root to bind, which stops at the first missing child id and
 * throws; bind alone wraps a tree already inflated elsewhere.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xy.four_u.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igSplash;

  @NonNull
  public final ViewPager vpSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView igSplash,
      @NonNull ViewPager vpSplash) {
    this.rootView = rootView;
    this.igSplash = igSplash;
    this.vpSplash = vpSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView because LayoutInflater returns the parent, not the
    // layout root, when it attaches itself; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.ig_splash;
      ImageView igSplash = rootView.findViewById(id);
      if (igSplash == null) {
        break missingId;
      }

      id = R.id.vp_splash;
      ViewPager vpSplash = rootView.findViewById(id);
      if (vpSplash == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, igSplash, vpSplash);
    }
    // If vp_splash is missing, getResourceName gives its package:id/vp_splash form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
