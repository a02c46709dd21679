package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_RateUsFragment casts its component to this type to inject RateUsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RateUsFragment.class
)
public interface RateUsFragment_GeneratedInjector {
  void injectRateUsFragment(RateUsFragment rateUsFragment);
}
