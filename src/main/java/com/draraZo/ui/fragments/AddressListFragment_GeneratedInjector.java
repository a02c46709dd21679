package com.draraZo.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AddressListFragment casts its component to this type to inject AddressListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressListFragment.class
)
public interface AddressListFragment_GeneratedInjector {
  /**
   * Called only from Hilt_AddressListFragment.inject(), whose injected flag limits it to one call
   * per fragment instance, on first attach.
   */
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
