package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_MatchMakingFragment casts its component to this type to inject MatchMakingFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchMakingFragment.class
)
public interface MatchMakingFragment_GeneratedInjector {
  /**
   * Hilt's generated base class calls this when the fragment attaches; injected fields are unset
   * before it runs.
   */
  void injectMatchMakingFragment(MatchMakingFragment matchMakingFragment);
}
