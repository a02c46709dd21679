package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ContactUsFragment casts its component to this type to inject ContactUsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactUsFragment.class
)
public interface ContactUsFragment_GeneratedInjector {
  /**
   * Fills ContactUsFragment's injected members from the fragment component; those members stay
   * unset until this call has run.
   */
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
