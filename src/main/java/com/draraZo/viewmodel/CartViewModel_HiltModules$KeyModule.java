/*
 * Hilt module, installed in the activity-retained component, whose KeySet method adds the
 * CartViewModel class name to Hilt's view-model keys.
 */
package com.draraZo.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public abstract class CartViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.draraZo.viewmodel.CartViewModel";
  }
}
