package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AcharyaSuggestionFragment casts its component to this type to inject AcharyaSuggestionFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AcharyaSuggestionFragment.class
)
public interface AcharyaSuggestionFragment_GeneratedInjector {
  /**
   * Called only from Hilt_AcharyaSuggestionFragment.inject(), whose injected flag limits it to one
   * call per instance, made on the first attach.
   */
  void injectAcharyaSuggestionFragment(AcharyaSuggestionFragment acharyaSuggestionFragment);
}
