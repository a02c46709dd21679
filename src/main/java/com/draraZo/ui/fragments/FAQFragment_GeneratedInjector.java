package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_FAQFragment casts its component to this type to inject FAQFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FAQFragment.class
)
public interface FAQFragment_GeneratedInjector {
  /**
   * Fills FAQFragment's injected members from the fragment component; those members stay unset
   * until this call has run.
   */
  void injectFAQFragment(FAQFragment fAQFragment);
}
