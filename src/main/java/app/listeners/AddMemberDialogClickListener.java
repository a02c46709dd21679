/*
 * Forwards a click to AddMemberFragment and passes along the fragment and the BottomSheetDialog
 * captured at construction, so the static handler can act on that dialog. Variant 0 goes to the
 * gallery handler and any other value goes to the camera handler.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draraZo.ui.fragments.AddMemberFragment;

public final class AddMemberDialogClickListener implements View.OnClickListener {
    // Selects which fragment click handler is called
    public final int variant;
    /**
     * Handed unchanged to whichever handler runs, on every click.
     */
    public final BottomSheetDialog dialog;
    public final AddMemberFragment fragment;

    public AddMemberDialogClickListener(AddMemberFragment addMemberFragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.variant = i;
        this.fragment = addMemberFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AddMemberFragment.onGalleryClick(this.fragment, this.dialog, view);
                break;
            default:
                AddMemberFragment.onCameraClick(this.fragment, this.dialog, view);
                break;
        }
    }
}
