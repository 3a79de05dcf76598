/*
 * Binds the activity_main layout, whose root is a DrawerLayout, exposing a main header, a side
 * menu, a tab bar, an empty-state label, a divider view and a MainViewPager. Two included layouts,
 * the header and the menu, are each wrapped in their own binding class. bind resolves the
 * remaining views by id in a fixed order and throws for the first one missing. The root is exposed
 * twice, as rootView through getRoot and as the public drawerLayout field, and both refer to the
 * same object.
 */
package com.xy.four_u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.xy.four_u.R;
import com.xy.four_u.widget.MainViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Set from the same cast as rootView in bind, so this field and getRoot() always return one and
   * the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutHeaderMain4uBinding llHeaderMain;

  /**
   * A nested binding for the side menu include; its inner views are reached through menu rather
   * than through this class.
   */
  @NonNull
  public final LayoutMenuSideMainBinding menu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vLine;

  @NonNull
  public final MainViewPager vpMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutHeaderMain4uBinding llHeaderMain, @NonNull LayoutMenuSideMainBinding menu,
      @NonNull TabLayout tabLayout, @NonNull TextView tvEmpty, @NonNull View vLine,
      @NonNull MainViewPager vpMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llHeaderMain = llHeaderMain;
    this.menu = menu;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
    this.vLine = vLine;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the DrawerLayout root is returned free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; attaching only through addView keeps the value
    // passed to bind the DrawerLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself is used as drawerLayout, with no findViewById call, so this step cannot
      // break to the error path. A root that is not a DrawerLayout fails here with
      // ClassCastException before any id is checked.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_header_main;
      View llHeaderMain = rootView.findViewById(id);
      if (llHeaderMain == null) {
        break missingId;
      }
      // The main header's binding is built as soon as its view is found; problems inside that
      // include surface from LayoutHeaderMain4uBinding.bind.
      LayoutHeaderMain4uBinding binding_llHeaderMain = LayoutHeaderMain4uBinding.bind(llHeaderMain);

      id = R.id.menu;
      View menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }
      // The menu include gets its own binding in the same way. Both nested bindings are complete
      // before the tab bar and later views are searched.
      LayoutMenuSideMainBinding binding_menu = LayoutMenuSideMainBinding.bind(menu);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View, so any view type at v_line is accepted and this lookup fails only if
      // the id is absent.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_main;
      // Typed as the custom MainViewPager; the layout must declare that class or a subclass at
      // vp_main or the cast throws.
      MainViewPager vpMain = (MainViewPager) rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside drawerLayout, so both constructor
      // arguments are the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_llHeaderMain,
          binding_menu, tabLayout, tvEmpty, vLine, vpMain);
    }
    // Runs only after a break; id names the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
