/*
 * Runnable whose classId decides how target is read. With 0 it treats target as a
 * SideSheetBehavior and calls z with the child from sheet.t and value; with any other classId it
 * treats target as a ResourcesCompat.FontCallback and calls b with value.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackRunnable implements Runnable {

    public final int value;

    public final Object target;
    public final int classId;

    public SideSheetCallbackRunnable(int value, int classId, Object target) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                SideSheetBehavior sheet = (SideSheetBehavior) this.target;
                View child = (View) sheet.t.get();
                // When sheet.t.get() yields null, nothing is called and the run simply ends.
                if (child != null) {
                    sheet.z(child, this.value, false);
                    return;
                }
                return;
            default:
                ((ResourcesCompat.FontCallback) target).b(value);
                return;
        }
    }
}
