/*
 * Click listener for HomeActivity whose classId picks the handler for the activity and clicked
 * view. A classId of 0 handles member clicks, 1 profile editing, and any other value exit.
 */
package app.listeners2;

import android.view.View;

import com.draraZo.ui.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final int classId;

    public HomeClickListener(HomeActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (classId) {

            case 0:
                HomeActivity.onUserMemberClick(activity, v);
                // Each case breaks, so only one handler runs per click.
                break;

            case 1:
                HomeActivity.onEditUserProfileClick(activity, v);
                break;

            default:
                HomeActivity.onExitClick(activity, v);
        }
    }
}
