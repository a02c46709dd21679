package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ReturnAndRefundPolicyFragment casts its component to this type to inject ReturnAndRefundPolicyFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReturnAndRefundPolicyFragment.class
)
public interface ReturnAndRefundPolicyFragment_GeneratedInjector {
  void injectReturnAndRefundPolicyFragment(ReturnAndRefundPolicyFragment returnAndRefundPolicyFragment);
}
