/*
 * View-level component that only holds links to its activity, retained and singleton parents; it
 * offers no bindings of its own and does not keep the view it was built for.
 */
package com.draraZo.app;

import android.view.View;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCImpl extends AstroScienceApp_HiltComponents$ViewC {
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * The builder requires the view to be non-null, but this constructor does not store it.
     */
    DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
}
