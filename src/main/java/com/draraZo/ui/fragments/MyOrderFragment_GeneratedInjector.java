package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_MyOrderFragment casts its component to this type to inject MyOrderFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyOrderFragment.class
)
public interface MyOrderFragment_GeneratedInjector {
  /**
   * Called by the Hilt base class on attach; until then none of the fragment's injected fields
   * hold values.
   */
  void injectMyOrderFragment(MyOrderFragment myOrderFragment);
}
