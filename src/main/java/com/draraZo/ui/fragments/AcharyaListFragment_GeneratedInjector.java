package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AcharyaListFragment casts its component to this type to inject AcharyaListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AcharyaListFragment.class
)
public interface AcharyaListFragment_GeneratedInjector {
  /**
   * Called only from Hilt_AcharyaListFragment.inject(), whose injected flag limits it to one call
   * per fragment instance, on first attach.
   */
  void injectAcharyaListFragment(AcharyaListFragment acharyaListFragment);
}
