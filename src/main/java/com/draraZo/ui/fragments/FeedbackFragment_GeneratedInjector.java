package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_FeedbackFragment casts its component to this type to inject FeedbackFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
public interface FeedbackFragment_GeneratedInjector {
  /**
   * Fills FeedbackFragment's injected members from the fragment component; those members stay
   * unset until this call has run.
   */
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
