package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; Hilt_SplashActivity casts its component to this type to inject
 * SplashActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
public interface SplashActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link SplashActivity}.
   *
   * @param splashActivity The {@link SplashActivity} to be injected.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
