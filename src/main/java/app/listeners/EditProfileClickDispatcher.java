/*
 * Click listener for EditProfileFragment that passes the fragment and the clicked View to one of
 * four static handlers chosen by kind: 0 goes to the save-profile handler, 1 to the birth-date
 * handler, 2 to the birth-time handler, and any other value to the profile-image handler.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.EditProfileFragment;

public final class EditProfileClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final EditProfileFragment editProfileFragment;

    public EditProfileClickDispatcher(EditProfileFragment editProfileFragment, int k) {
        this.kind = k;
        this.editProfileFragment = editProfileFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: EditProfileFragment.onSaveProfileClick(editProfileFragment, v); break;
            case 1: EditProfileFragment.onBirthDateClick(editProfileFragment, v); break;
            case 2: EditProfileFragment.onBirthTimeClick(editProfileFragment, v); break;
            default: EditProfileFragment.onProfileImageClick(editProfileFragment, v); break;
        }
    }
}
