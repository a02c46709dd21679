/*
 * Forwards a view click to MatchMakingFragment with the fragment captured at construction. Variant
 * 0 goes to onSearchPlaceItemClick and every other value goes to onSearchPlaceCancelClick.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.MatchMakingFragment;

public final class MatchMakingClickListener implements View.OnClickListener {
    // Selects which fragment click handler is called
    public final int variant;
    /**
     * Passed as the explicit first argument because both handlers are static.
     */
    public final MatchMakingFragment fragment;

    public MatchMakingClickListener(MatchMakingFragment matchMakingFragment, int i) {
        this.variant = i;
        this.fragment = matchMakingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MatchMakingFragment.onSearchPlaceItemClick(this.fragment, view);
                break;
            default:
                MatchMakingFragment.onSearchPlaceCancelClick(this.fragment, view);
                break;
        }
    }
}
