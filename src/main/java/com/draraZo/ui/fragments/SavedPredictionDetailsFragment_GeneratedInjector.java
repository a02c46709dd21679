package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_SavedPredictionDetailsFragment casts its component to this type to inject SavedPredictionDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedPredictionDetailsFragment.class
)
public interface SavedPredictionDetailsFragment_GeneratedInjector {
  void injectSavedPredictionDetailsFragment(SavedPredictionDetailsFragment savedPredictionDetailsFragment);
}
