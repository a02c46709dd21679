/*
 * Collects the one Activity that an activity-level component needs, then creates that component
 * with the singleton and retained components this builder was made with. Call activity(...) before
 * build(). A null activity throws NullPointerException at once, and building without one throws
 * IllegalStateException from checkBuilderRequirement.
 */
package com.draraZo.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Null until activity(...) is called; build() checks this field before it creates the
     * component.
     */
    public Activity activity;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCBuilder(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = (Activity) Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activity);
    }
}
