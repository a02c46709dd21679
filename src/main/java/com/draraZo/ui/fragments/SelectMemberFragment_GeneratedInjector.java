package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_SelectMemberFragment casts its component to this type to inject SelectMemberFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectMemberFragment.class
)
public interface SelectMemberFragment_GeneratedInjector {
  void injectSelectMemberFragment(SelectMemberFragment selectMemberFragment);
}
