package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ViewRemediesFragment casts its component to this type to inject ViewRemediesFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ViewRemediesFragment.class
)
public interface ViewRemediesFragment_GeneratedInjector {
  void injectViewRemediesFragment(ViewRemediesFragment viewRemediesFragment);
}
