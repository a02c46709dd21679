/*
 * Forwards a view click, with the fragment captured at construction, to one of two static handlers
 * on AddMemberFragment chosen by the fixed variant.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.AddMemberFragment;

public final class AddMemberClickListener implements View.OnClickListener {
    // Selects which fragment click handler is called
    public final int variant;
    public final AddMemberFragment fragment;

    public AddMemberClickListener(AddMemberFragment addMemberFragment, int i) {
        this.variant = i;
        this.fragment = addMemberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AddMemberFragment.onSearchPlaceSelected(this.fragment, view);
                break;
            // Every variant other than 0, such as 1 or 5, reaches the dismiss handler.
            default:
                AddMemberFragment.dismissSearchPlaceDialog(this.fragment, view);
                break;
        }
    }
}
