package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_EditProfileFragment casts its component to this type to inject EditProfileFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditProfileFragment.class
)
public interface EditProfileFragment_GeneratedInjector {
  /**
   * Fills EditProfileFragment's injected members from the fragment component; those members stay
   * unset until this call has run.
   */
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
