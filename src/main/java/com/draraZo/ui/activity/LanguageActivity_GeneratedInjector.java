package com.draraZo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the activity component implements this and can inject
 * LanguageActivity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LanguageActivity.class
)
public interface LanguageActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link LanguageActivity}.
   *
   * @param languageActivity The {@link LanguageActivity} to be injected.
   */
  void injectLanguageActivity(LanguageActivity languageActivity);
}
