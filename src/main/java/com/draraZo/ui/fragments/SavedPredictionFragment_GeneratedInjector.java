package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_SavedPredictionFragment casts its component to this type to inject SavedPredictionFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedPredictionFragment.class
)
public interface SavedPredictionFragment_GeneratedInjector {
  void injectSavedPredictionFragment(SavedPredictionFragment savedPredictionFragment);
}
