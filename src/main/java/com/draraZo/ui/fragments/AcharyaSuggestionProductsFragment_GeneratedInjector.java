package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AcharyaSuggestionProductsFragment casts its component to this type to inject AcharyaSuggestionProductsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AcharyaSuggestionProductsFragment.class
)
public interface AcharyaSuggestionProductsFragment_GeneratedInjector {
  /**
   * Called only from Hilt_AcharyaSuggestionProductsFragment.inject(), whose injected flag limits
   * it to one call per instance, made on the first attach.
   */
  void injectAcharyaSuggestionProductsFragment(AcharyaSuggestionProductsFragment acharyaSuggestionProductsFragment);
}
