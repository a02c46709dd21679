/*
 * Builds a view-level component for a View attached to an activity, carrying the activity,
 * retained and singleton components down to it. view(...) must be called before build(). A null
 * view throws NullPointerException in the setter, and building without one throws
 * IllegalStateException.
 */
package com.draraZo.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCBuilder implements ViewComponentBuilder {
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * The only field not fixed at construction; each builder instance collects one view.
     */
    public View view;

    public DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCBuilder(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        this.view = (View) Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewComponent build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.view);
    }
}
