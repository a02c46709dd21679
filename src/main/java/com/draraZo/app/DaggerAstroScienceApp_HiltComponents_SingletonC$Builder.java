/*
 * Holds only the application context module; the class defines no methods of its own.
 */
package com.draraZo.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class DaggerAstroScienceApp_HiltComponents_SingletonC$Builder {
    public ApplicationContextModule applicationContextModule;
}
