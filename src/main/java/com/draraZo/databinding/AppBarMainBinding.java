package com.draraZo.databinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Groups the app bar layout with its included content and toolbar bindings.
 */
public final class AppBarMainBinding {
  public final AppBarLayout appBarLayout;

  public final ContentMainBinding contentMain;

  public final ToolbarHomeBinding toolbarHome;

  public AppBarMainBinding(final AppBarLayout appBarLayout, final ContentMainBinding contentMain,
      final ToolbarHomeBinding toolbarHome) {
    this.appBarLayout = appBarLayout;
    this.contentMain = contentMain;
    this.toolbarHome = toolbarHome;
  }

}
