package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_CreditsFragment casts its component to this type to inject CreditsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditsFragment.class
)
public interface CreditsFragment_GeneratedInjector {
  /**
   * Fills CreditsFragment's injected members from the fragment component; those members stay unset
   * until this call has run.
   */
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
