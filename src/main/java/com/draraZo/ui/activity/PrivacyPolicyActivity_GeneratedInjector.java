package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; Hilt_PrivacyPolicyActivity casts its component to this type to
 * inject PrivacyPolicyActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PrivacyPolicyActivity.class
)
public interface PrivacyPolicyActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link PrivacyPolicyActivity}.
   *
   * @param privacyPolicyActivity The {@link PrivacyPolicyActivity} to be injected.
   */
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
