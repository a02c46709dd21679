package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_CartFragment casts its component to this type to inject CartFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CartFragment.class
)
public interface CartFragment_GeneratedInjector {
  /**
   * Fills CartFragment's injected members from the fragment component; those members stay unset
   * until this call has run.
   */
  void injectCartFragment(CartFragment cartFragment);
}
