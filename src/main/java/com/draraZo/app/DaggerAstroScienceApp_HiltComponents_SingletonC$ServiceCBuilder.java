/*
 * Builds a service-level component from a Service and the singleton component. service(...) must
 * be called before build(). A null service throws NullPointerException at once, and a missing one
 * makes build() throw IllegalStateException.
 */
package com.draraZo.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = (Service) Preconditions.checkNotNull(service);
        return this;
    }

    public DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCBuilder(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCImpl(this.singletonCImpl, this.service);
    }
}
