package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; Hilt_PrepareDataActivity casts its component to this type to
 * inject PrepareDataActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PrepareDataActivity.class
)
public interface PrepareDataActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link PrepareDataActivity}.
   *
   * @param prepareDataActivity The {@link PrepareDataActivity} to be injected.
   */
  void injectPrepareDataActivity(PrepareDataActivity prepareDataActivity);
}
