package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_PredictionCommonListFragment casts its component to this type to inject PredictionCommonListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PredictionCommonListFragment.class
)
public interface PredictionCommonListFragment_GeneratedInjector {
  void injectPredictionCommonListFragment(PredictionCommonListFragment predictionCommonListFragment);
}
