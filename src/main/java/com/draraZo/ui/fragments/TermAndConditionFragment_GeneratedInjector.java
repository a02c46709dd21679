package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_TermAndConditionFragment casts its component to this type to inject TermAndConditionFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TermAndConditionFragment.class
)
public interface TermAndConditionFragment_GeneratedInjector {
  void injectTermAndConditionFragment(TermAndConditionFragment termAndConditionFragment);
}
