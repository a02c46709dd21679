package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_NotificationFragment casts its component to this type to inject NotificationFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationFragment.class
)
public interface NotificationFragment_GeneratedInjector {
  /**
   * Hilt's base class invokes this on attach; the fragment's injected fields stay unset until it
   * has run.
   */
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
