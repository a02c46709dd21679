package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ChoghadiyaPanchangFragment casts its component to this type to inject ChoghadiyaPanchangFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChoghadiyaPanchangFragment.class
)
public interface ChoghadiyaPanchangFragment_GeneratedInjector {
  /**
   * Fills ChoghadiyaPanchangFragment's injected members from the fragment component; those members
   * stay unset until this call has run, so read them after.
   */
  void injectChoghadiyaPanchangFragment(ChoghadiyaPanchangFragment choghadiyaPanchangFragment);
}
