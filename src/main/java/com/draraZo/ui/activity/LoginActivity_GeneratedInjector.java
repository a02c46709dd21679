package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this and can inject
 * LoginActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
public interface LoginActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link LoginActivity}.
   *
   * @param loginActivity The {@link LoginActivity} to be injected.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
