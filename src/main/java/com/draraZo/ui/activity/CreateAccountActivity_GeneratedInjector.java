package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this and can inject
 * CreateAccountActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreateAccountActivity.class
)
public interface CreateAccountActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link CreateAccountActivity}.
   *
   * @param createAccountActivity The {@link CreateAccountActivity} to be injected.
   */
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
