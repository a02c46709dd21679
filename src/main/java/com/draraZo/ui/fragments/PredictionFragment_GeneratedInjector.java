package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_PredictionFragment casts its component to this type to inject PredictionFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PredictionFragment.class
)
public interface PredictionFragment_GeneratedInjector {
  void injectPredictionFragment(PredictionFragment predictionFragment);
}
