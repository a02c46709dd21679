package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_NewArticleFragment casts its component to this type to inject NewArticleFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewArticleFragment.class
)
public interface NewArticleFragment_GeneratedInjector {
  /**
   * The Hilt base class calls this on attach, before which the fragment's injected fields are
   * still unset.
   */
  void injectNewArticleFragment(NewArticleFragment newArticleFragment);
}
