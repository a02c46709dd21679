/*
 * View binding for the app bar layout, whose CoordinatorLayout root holds an AppBarLayout, an
 * included home toolbar and the included main content. bind looks these up in that order. It binds
 * each include through its own binding and throws naming the first missing id.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draraZo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarHomeBinding toolbarHome;

  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * The constructor takes the root third, after the app bar layout and content, and the toolbar
   * last. This does not match the field or lookup order.
   */
  public AppBarMainBinding(final AppBarLayout appBarLayout, final ContentMainBinding contentMain,
      final CoordinatorLayout rootView,
      final ToolbarHomeBinding toolbarHome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentMain = contentMain;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added afterwards, so the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks each lookup so a failure reports the right id.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The toolbar include is bound at once, so a view missing inside it throws from
      // ToolbarHomeBinding.bind before contentMain is looked up.
      ToolbarHomeBinding binding_toolbarHome = ToolbarHomeBinding.bind(toolbarHome);

      id = R.id.contentMain;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The content include is bound last, with its own checks. The home screen binding reaches
      // this through its appBar field.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      // Arguments are reordered to fit the constructor. The root, cast to CoordinatorLayout, goes
      // third.
      return new AppBarMainBinding(
          appBarLayout, binding_contentMain, (CoordinatorLayout) rootView, binding_toolbarHome);
    }
    // Reached only by a break. The exception names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
