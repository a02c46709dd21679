package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; Hilt_OtpVerificationActivity casts its component to this type to
 * inject OtpVerificationActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OtpVerificationActivity.class
)
public interface OtpVerificationActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link OtpVerificationActivity}.
   *
   * @param otpVerificationActivity The {@link OtpVerificationActivity} to be injected.
   */
  void injectOtpVerificationActivity(OtpVerificationActivity otpVerificationActivity);
}
