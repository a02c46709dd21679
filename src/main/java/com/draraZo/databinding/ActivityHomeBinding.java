package com.draraZo.databinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the home screen's drawer, navigation view and the included app bar and menu bindings.
 */
public final class ActivityHomeBinding {
  public final AppBarMainBinding appBar;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final NavDrawerMenuBinding navDrawerMenu;

  /**
   * The root view is accepted but not stored; it is the same type as the drawerLayout field.
   */
  public ActivityHomeBinding(final DrawerLayout rootView, final AppBarMainBinding appBar,
      final DrawerLayout drawerLayout, final NavigationView navigationView,
      final NavDrawerMenuBinding navDrawerMenu) {
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.navDrawerMenu = navDrawerMenu;
  }

}
