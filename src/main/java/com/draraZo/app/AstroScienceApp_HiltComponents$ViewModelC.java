/*
 * Declares the ViewModel-scoped component. Through HiltViewModelFactory's entry point it exposes
 * the factories used to create ViewModels.
 */
package com.draraZo.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
public abstract class AstroScienceApp_HiltComponents$ViewModelC
    implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
