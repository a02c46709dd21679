package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ProductServiceFragment casts its component to this type to inject ProductServiceFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductServiceFragment.class
)
public interface ProductServiceFragment_GeneratedInjector {
  void injectProductServiceFragment(ProductServiceFragment productServiceFragment);
}
