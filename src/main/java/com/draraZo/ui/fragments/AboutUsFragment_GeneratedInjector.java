package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AboutUsFragment casts its component to this type to inject AboutUsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AboutUsFragment.class
)
public interface AboutUsFragment_GeneratedInjector {
  /**
   * Called only from Hilt_AboutUsFragment.inject(), whose injected flag limits it to one call per
   * fragment instance, on first attach.
   */
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
