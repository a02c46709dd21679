package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this and can inject
 * MobileVerificationActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MobileVerificationActivity.class
)
public interface MobileVerificationActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link MobileVerificationActivity}.
   *
   * @param mobileVerificationActivity The {@link MobileVerificationActivity} to be injected.
   */
  void injectMobileVerificationActivity(
      MobileVerificationActivity mobileVerificationActivity);
}
