package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this and can inject
 * HomeActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HomeActivity.class
)
public interface HomeActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link HomeActivity}.
   *
   * @param homeActivity The {@link HomeActivity} to be injected.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
