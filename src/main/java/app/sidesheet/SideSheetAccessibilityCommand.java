/*
 * Accessibility command for a SideSheetBehavior. When invoked, it passes the state stored at
 * construction to sheet.w and returns true.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;

    public final int state;

    public SideSheetAccessibilityCommand(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean a(View view) {
        this.sheet.w(this.state);
        // Returning true reports the command as performed; the view argument is never read.
        return true;
    }
}
