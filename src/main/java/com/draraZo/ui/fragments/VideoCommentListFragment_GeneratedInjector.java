package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_VideoCommentListFragment casts its component to this type to inject VideoCommentListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoCommentListFragment.class
)
public interface VideoCommentListFragment_GeneratedInjector {
  void injectVideoCommentListFragment(VideoCommentListFragment videoCommentListFragment);
}
