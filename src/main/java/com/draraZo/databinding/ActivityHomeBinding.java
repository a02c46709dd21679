/*
 * View binding for the home screen, whose DrawerLayout root holds an app bar, a navigation view
 * and a drawer menu. bind looks up each child by id in a fixed order. It binds the app bar include
 * through its own view binding and the drawer menu through data binding. If any lookup fails it
 * throws, naming the first missing id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final NavigationView navigationView;

  /**
   * This comes from DataBindingUtil, not from a generated view-binding bind call, so it is
   * whatever data binding returns for that view.
   */
  @NonNull
  public final NavDrawerMenuBinding navDrawerMenu;

  /** The same view as the root. */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The rootView argument is not stored. getRoot returns drawerLayout, and bind passes the same
   * view for both.
   */
  public ActivityHomeBinding(final DrawerLayout rootView, final AppBarMainBinding appBar,
      final DrawerLayout drawerLayout, final NavigationView navigationView,
      final NavDrawerMenuBinding navDrawerMenu) {
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.navDrawerMenu = navDrawerMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return drawerLayout;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup. When a lookup breaks out of the block, the code after it
      // names that id.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include is bound immediately, so a view missing inside the app bar throws from
      // AppBarMainBinding.bind before the later ids are checked.
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.navDrawerMenu;
      View navDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerMenu == null) {
        break missingId;
      }
      // Unlike the app bar, this include goes through data binding. Its inner views are not
      // checked here.
      NavDrawerMenuBinding binding_navDrawerMenu = DataBindingUtil.bind(navDrawerMenu);

      // Casting the root to DrawerLayout throws ClassCastException if the layout has another root
      // type.
      return new ActivityHomeBinding(
          (DrawerLayout) rootView, binding_appBar, (DrawerLayout) rootView, navigationView,
          binding_navDrawerMenu);
    }
    // This is reached only by a break. For example, a missing navigationView produces "Missing
    // required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
