/*
 * Service-level component that keeps only a link to the singleton component; it adds no bindings,
 * and the service passed in is not stored.
 */
package com.draraZo.app;

import android.app.Service;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCImpl extends AstroScienceApp_HiltComponents$ServiceC {
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    DaggerAstroScienceApp_HiltComponents_SingletonC$ServiceCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service) {
        this.singletonCImpl = singletonCImpl;
    }
}
