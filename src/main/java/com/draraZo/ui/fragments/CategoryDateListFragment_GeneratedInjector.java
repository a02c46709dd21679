package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_CategoryDateListFragment casts its component to this type to inject CategoryDateListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CategoryDateListFragment.class
)
public interface CategoryDateListFragment_GeneratedInjector {
  /**
   * Fills CategoryDateListFragment's injected members from the fragment component; those members
   * stay unset until this call has run.
   */
  void injectCategoryDateListFragment(CategoryDateListFragment categoryDateListFragment);
}
