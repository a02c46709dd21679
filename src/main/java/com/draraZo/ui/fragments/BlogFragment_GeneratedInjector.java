package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_BlogFragment casts its component to this type to inject BlogFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BlogFragment.class
)
public interface BlogFragment_GeneratedInjector {
  /**
   * Fills BlogFragment's injected members from the fragment component; those members stay unset
   * until this call has run.
   */
  void injectBlogFragment(BlogFragment blogFragment);
}
