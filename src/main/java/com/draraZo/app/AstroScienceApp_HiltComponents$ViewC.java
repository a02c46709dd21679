/*
 * Declares the view-level component, marked @ViewScoped; it adds no members beyond its marker
 * interfaces.
 */
package com.draraZo.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class AstroScienceApp_HiltComponents$ViewC implements ViewComponent,
        GeneratedComponent {
}
