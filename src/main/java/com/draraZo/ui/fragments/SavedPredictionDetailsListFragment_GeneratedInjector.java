package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_SavedPredictionDetailsListFragment casts its component to this type to inject SavedPredictionDetailsListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedPredictionDetailsListFragment.class
)
public interface SavedPredictionDetailsListFragment_GeneratedInjector {
  void injectSavedPredictionDetailsListFragment(SavedPredictionDetailsListFragment savedPredictionDetailsListFragment);
}
