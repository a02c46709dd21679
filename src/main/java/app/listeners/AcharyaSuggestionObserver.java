/*
 * Routes each observed value, cast to Resource, to one of three static AcharyaSuggestionFragment
 * handlers chosen by kind: 0 for loaded suggestions, 1 for the loaded acharya, and any other value
 * for the saved-suggestion result.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.AcharyaSuggestionFragment;

public final class AcharyaSuggestionObserver implements Observer {
    public final int kind;
    public final AcharyaSuggestionFragment fragment;

    public AcharyaSuggestionObserver(AcharyaSuggestionFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A value that is not a Resource fails the cast with ClassCastException before any handler
        // runs.
        switch (kind) {
            case 0: AcharyaSuggestionFragment.onSuggestionsLoaded(fragment, (Resource) o); break;
            case 1: AcharyaSuggestionFragment.onAcharyaLoaded(fragment, (Resource) o); break;
            default: AcharyaSuggestionFragment.onSuggestionSaved(fragment, (Resource) o); break;
        }
    }
}
