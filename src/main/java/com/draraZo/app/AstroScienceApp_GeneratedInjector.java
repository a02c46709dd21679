package com.draraZo.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point in the singleton component that injects members into AstroScienceApp.
@OriginatingElement(topLevelClass = AstroScienceApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AstroScienceApp_GeneratedInjector {
  /**
   * Injects members into whatever AstroScienceApp instance is passed; the parameter's name places
   * no restriction on it.
   */
  public void injectAstroScienceApp(AstroScienceApp testApplication);
}
