/*
 * Builds a view-level component for a View inside a fragment, carrying the fragment, activity,
 * retained and singleton components down so the view sits below all four scopes. view(...) must be
 * called before build(). A null view throws NullPointerException in the setter, and building
 * without one throws IllegalStateException.
 */
package com.draraZo.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * The only mutable field; the four parent components are fixed when the fragment component
     * creates this builder.
     */
    public View view;

    public DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        this.view = (View) Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view);
    }
}
