package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AddMemberFragment casts its component to this type to inject AddMemberFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddMemberFragment.class
)
public interface AddMemberFragment_GeneratedInjector {
  /**
   * Called only from Hilt_AddMemberFragment.inject(), whose injected flag limits it to one call
   * per fragment instance, on first attach.
   */
  void injectAddMemberFragment(AddMemberFragment addMemberFragment);
}
