/*
 * Keeps a shared AtomicBoolean in step with the controllable insets the window reports: the flag
 * becomes true when the changed type mask has bit 8 set and false otherwise, so a mask of 9 gives
 * true and 4 gives false.
 */
package app.compat2;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean flag;

    public ControllableInsetsListener(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController inset, int types) {
        // 8 is the IME insets type bit
        flag.set((types & 8) != 0);
    }
}
