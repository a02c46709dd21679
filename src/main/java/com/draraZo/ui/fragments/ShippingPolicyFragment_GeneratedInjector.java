package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ShippingPolicyFragment casts its component to this type to inject ShippingPolicyFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShippingPolicyFragment.class
)
public interface ShippingPolicyFragment_GeneratedInjector {
  void injectShippingPolicyFragment(ShippingPolicyFragment shippingPolicyFragment);
}
