package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_MatchMakingDetailsFragment casts its component to this type to inject MatchMakingDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchMakingDetailsFragment.class
)
public interface MatchMakingDetailsFragment_GeneratedInjector {
  void injectMatchMakingDetailsFragment(MatchMakingDetailsFragment matchMakingDetailsFragment);
}
