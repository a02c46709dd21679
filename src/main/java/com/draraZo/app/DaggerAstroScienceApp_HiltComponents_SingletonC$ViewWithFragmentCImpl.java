/*
 * View component for a view inside a fragment that keeps links to the fragment, activity, retained
 * and singleton components; it adds no bindings and does not keep the view itself.
 */
package com.draraZo.app;

import android.view.View;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCImpl extends AstroScienceApp_HiltComponents$ViewWithFragmentC {
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    private final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * The builder has already checked the view for null; only the four parent components are kept
     * in fields.
     */
    DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }
}
