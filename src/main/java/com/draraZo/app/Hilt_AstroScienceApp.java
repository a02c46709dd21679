/*
 * Provides a base Application that owns the root Dagger component. It builds the SingletonC
 * implementation from this application's context when the component is first requested. It injects
 * the application's own members once, inside onCreate, before the framework's onCreate runs.
 */
package com.draraZo.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AstroScienceApp extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier runs only when the manager is first asked for its component, and the manager
     * then keeps and returns that same object.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final Object get() {
                    DaggerAstroScienceApp_HiltComponents_SingletonC$Builder builder =
                            new DaggerAstroScienceApp_HiltComponents_SingletonC$Builder();
                    // This wraps the application so that bindings needing the application context
                    // resolve to this object.
                    builder.applicationContextModule = new ApplicationContextModule(Hilt_AstroScienceApp.this);
                    return new DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl(
                            builder.applicationContextModule, null);
                }
            });

    /**
     * This flag keeps injection to a single pass, so repeated calls to hiltInternalInject never
     * reassign fields.
     */
    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AstroScienceApp_GeneratedInjector) generatedComponent())
                    .injectAstroScienceApp(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so a subclass that calls super.onCreate() first
        // finds its injected fields already set once that call returns.
        hiltInternalInject();
        super.onCreate();
    }
}
