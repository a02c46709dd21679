/*
 * Builds a fragment-level component from a Fragment plus the singleton, retained and activity
 * components of its host. The fragment must be set before build(). A null argument throws
 * NullPointerException in fragment(...), and build() throws IllegalStateException if fragment(...)
 * was never called.
 */
package com.draraZo.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The only mutable field; the three parent components are fixed when the activity component
     * creates this builder.
     */
    public Fragment fragment;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCBuilder(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
    }
}
