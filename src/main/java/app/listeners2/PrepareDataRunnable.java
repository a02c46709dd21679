/*
 * Runnable that calls a static PrepareDataActivity step with the stored activity each time run is
 * called. It calls performDataPreparation when classId is 0 and continueDataPreparation for any
 * other value.
 */
package app.listeners2;

import com.draraZo.ui.activity.PrepareDataActivity;

public final class PrepareDataRunnable implements Runnable {

    public final PrepareDataActivity activity;
    public final int classId;

    public PrepareDataRunnable(PrepareDataActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                PrepareDataActivity.performDataPreparation(activity);
                break;
            default: PrepareDataActivity.continueDataPreparation(activity);
        }
    }
}
