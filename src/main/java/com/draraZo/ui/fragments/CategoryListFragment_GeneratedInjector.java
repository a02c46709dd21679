package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_CategoryListFragment casts its component to this type to inject CategoryListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CategoryListFragment.class
)
public interface CategoryListFragment_GeneratedInjector {
  /**
   * Fills CategoryListFragment's injected members from the fragment component; those members stay
   * unset until this call has run.
   */
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
