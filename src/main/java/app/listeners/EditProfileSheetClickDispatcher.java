/*
 * Click listener for the two options of a BottomSheetDialog tied to EditProfileFragment; it passes
 * the fragment, the sheet and the clicked View to a static handler, with kind 0 going to the
 * camera option and any other kind to the gallery option.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draraZo.ui.fragments.EditProfileFragment;

public final class EditProfileSheetClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final EditProfileFragment editProfileFragment;
    /**
     * Kept so the handler receives the same sheet that the clicked option belongs to.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public EditProfileSheetClickDispatcher(EditProfileFragment editProfileFragment, BottomSheetDialog bottomSheetDialog, int k) {
        this.kind = k;
        this.editProfileFragment = editProfileFragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: EditProfileFragment.onCameraOptionClick(editProfileFragment, bottomSheetDialog, v); break;
            default: EditProfileFragment.onGalleryOptionClick(editProfileFragment, bottomSheetDialog, v); break;
        }
    }
}
