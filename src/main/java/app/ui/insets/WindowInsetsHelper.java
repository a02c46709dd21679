/*
 * Static wrappers around android.view.WindowInsets.Builder, plus one CoordinatorLayout call. A
 * caller gets a builder from newBuilder, which starts empty, or from newBuilderFrom, which starts
 * from the values of existing insets. The caller then passes that builder to the setters, each of
 * which writes one inset type onto the same builder and returns nothing.
 */
package app.ui.insets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.draraZo.R;

public abstract class WindowInsetsHelper {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveCoordinatorStyleable(
            CoordinatorLayout layout,
            Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Records the layout's attribute data with R.attr.coordinatorLayoutStyle as the default
        // style attribute and 0 as the default style resource, meaning no fallback style.
        layout.saveAttributeDataForStyleable(
                context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
