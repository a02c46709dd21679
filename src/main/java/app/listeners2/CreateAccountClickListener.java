/*
 * Click listener bound to a CreateAccountActivity, whose classId picks the handler for the
 * activity and the clicked view. A classId of 0 goes to selectPlaceOfBirth and any other value to
 * dismissSearchPlaceDialog.
 */
package app.listeners2;

import android.view.View;

import com.draraZo.ui.activity.CreateAccountActivity;

public final class CreateAccountClickListener implements View.OnClickListener {

    public final CreateAccountActivity activity;
    public final int classId;

    public CreateAccountClickListener(CreateAccountActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (classId) {
            case 0:
                CreateAccountActivity.selectPlaceOfBirth(activity, v);
                return;
            // Covers every non-zero classId, not only 1.
            default:
                CreateAccountActivity.dismissSearchPlaceDialog(activity, v);
                return;
        }
    }
}
