/*
 * Declares the component for views attached to a fragment, scoped @ViewScoped and built through
 * the entry point that FragmentC implements.
 */
package com.draraZo.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class AstroScienceApp_HiltComponents$ViewWithFragmentC
    implements ViewWithFragmentComponent,
        GeneratedComponent {
}
