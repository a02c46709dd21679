package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_BlogCommentListFragment casts its component to this type to inject BlogCommentListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BlogCommentListFragment.class
)
public interface BlogCommentListFragment_GeneratedInjector {
  /**
   * Called only from Hilt_BlogCommentListFragment.inject(), whose injected flag limits it to one
   * call per fragment instance, on first attach.
   */
  void injectBlogCommentListFragment(BlogCommentListFragment blogCommentListFragment);
}
