/*
 * Static wrappers that forward to platform window-insets APIs. They read an SDK extension version,
 * build insets animations and bounds, fill a WindowInsets.Builder, and change system bar
 * appearance flags on a WindowInsetsController.
 */
package app.compat2;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insetsLowerBound, Insets insetsUpperBound) {
        return new WindowInsetsAnimation.Bounds(insetsLowerBound, insetsUpperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {}

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController window) {
        // setSystemBarsAppearance takes a value and a mask, and only bits inside the mask change.
        // Passing 8 as the value sets bit 8, while clearLightStatusBars passes 0 with the same
        // mask to clear just that bit.
        window.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController window) {
        window.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController window) {
        // Same pattern on bit 16: appearance bits outside the mask are left as they were.
        window.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController window) {
        window.setSystemBarsAppearance(0, 16);
    }
}
