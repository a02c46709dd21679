/*
 * Declares the service-scoped component, marked @ServiceScoped, with no methods of its own.
 */
package com.draraZo.app;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class AstroScienceApp_HiltComponents$ServiceC implements ServiceComponent,
        GeneratedComponent {
}
