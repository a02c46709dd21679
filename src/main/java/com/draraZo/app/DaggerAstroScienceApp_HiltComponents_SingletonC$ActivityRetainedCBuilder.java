/*
 * Builds the retained component that sits between the singleton and activity scopes. A
 * SavedStateHandleHolder must be supplied first, and the new component receives the singleton
 * component this builder was made with.
 */
package com.draraZo.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

final class DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    /**
     * Null until savedStateHandleHolder(...) is called. build() throws IllegalStateException while
     * it is still null, and the setter itself throws NullPointerException for a null argument.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public final DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerAstroScienceApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerAstroScienceApp_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonCImpl, this.savedStateHandleHolder);
    }
}
