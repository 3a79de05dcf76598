/*
 * Wraps the inflated main header layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree from R.layout.layout_header_main_4u
 * and hands it to bind. bind finds all eight child views by ID, stops at the first one that is
 * absent, and otherwise builds the binding with final fields. Callers that already hold an
 * inflated view can call bind directly. getRoot returns the ConstraintLayout at the top of the
 * tree, which is the view a caller places in a hierarchy.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xy.four_u.R;
import com.xy.four_u.widget.MessageImageView;

public final class LayoutHeaderMain4uBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBasket;

  @NonNull
  public final FrameLayout flMenu;

  /**
   * igBasket and igMenu are typed as MessageImageView, so the layout must declare those IDs with
   * that class, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final MessageImageView igBasket;

  @NonNull
  public final MessageImageView igMenu;

  @NonNull
  public final ImageView igSearch;

  @NonNull
  public final ImageView igWish;

  @NonNull
  public final RadioButton rbMen;

  @NonNull
  public final RadioButton rbWomen;

  private LayoutHeaderMain4uBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBasket, @NonNull FrameLayout flMenu, @NonNull MessageImageView igBasket,
      @NonNull MessageImageView igMenu, @NonNull ImageView igSearch, @NonNull ImageView igWish,
      @NonNull RadioButton rbMen, @NonNull RadioButton rbWomen) {
    this.rootView = rootView;
    this.flBasket = flBasket;
    this.flMenu = flMenu;
    this.igBasket = igBasket;
    this.igMenu = igMenu;
    this.igSearch = igSearch;
    this.igWish = igWish;
    this.rbMen = rbMen;
    this.rbWomen = rbWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMain4uBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMain4uBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, while parent
    // still supplies layout parameters. Attaching happens separately below, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_main_4u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMain4uBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_basket;
      FrameLayout flBasket = rootView.findViewById(id);
      if (flBasket == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.ig_basket;
      MessageImageView igBasket = rootView.findViewById(id);
      if (igBasket == null) {
        break missingId;
      }

      id = R.id.ig_menu;
      MessageImageView igMenu = rootView.findViewById(id);
      if (igMenu == null) {
        break missingId;
      }

      id = R.id.ig_search;
      ImageView igSearch = rootView.findViewById(id);
      if (igSearch == null) {
        break missingId;
      }

      id = R.id.ig_wish;
      ImageView igWish = rootView.findViewById(id);
      if (igWish == null) {
        break missingId;
      }

      id = R.id.rb_men;
      RadioButton rbMen = rootView.findViewById(id);
      if (rbMen == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = rootView.findViewById(id);
      if (rbWomen == null) {
        break missingId;
      }

      return new LayoutHeaderMain4uBinding((ConstraintLayout) rootView, flBasket, flMenu, igBasket,
          igMenu, igSearch, igWish, rbMen, rbWomen);
    }
    // id still holds the ID whose lookup failed, so the message names that view. For example, if
    // fl_basket is found but fl_menu is not, the break happens right after id = R.id.fl_menu, and
    // the resource name of fl_menu is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
