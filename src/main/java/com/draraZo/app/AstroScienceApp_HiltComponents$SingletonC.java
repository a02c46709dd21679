/*
 * Declares the application-wide root component. It carries the application's injector and the
 * entry points for building activity-retained and service components, plus the fragment getContext
 * flag entry point.
 */
package com.draraZo.app;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AstroScienceApp_HiltComponents$SingletonC
    implements AstroScienceApp_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
    /**
     * This method is reached from hiltInternalInject, whose injected flag limits it to one call
     * per application object.
     */
    @Override
    public abstract void injectAstroScienceApp(AstroScienceApp app);
}
