/*
 * Empty marker class whose AggregatedRoot annotation records AstroScienceApp in com.draraZo.app as
 * a HiltAndroidApp root, letting Hilt's aggregation step find the application's component root.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.draraZo.app.AstroScienceApp",
    originatingRoot = "com.draraZo.app.AstroScienceApp",
    originatingRootPackage = "com.draraZo.app",
    rootAnnotation = HiltAndroidApp.class,
    originatingRootSimpleNames = "AstroScienceApp",
    rootSimpleNames = "AstroScienceApp",
    rootPackage = "com.draraZo.app")
public class _com_draraZo_app_AstroScienceApp {
}
