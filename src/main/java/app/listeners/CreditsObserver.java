/*
 * Passes each observed value, cast to Resource, to a static CreditsFragment handler picked by
 * kind: 0 for the credits result and any other value for the credit-plans result, so one class
 * serves both LiveData streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.CreditsFragment;

public final class CreditsObserver implements Observer {
    public final int kind;
    public final CreditsFragment creditsFragment;

    public CreditsObserver(CreditsFragment creditsFragment, int k) {
        this.kind = k;
        this.creditsFragment = creditsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: CreditsFragment.onCreditsLoaded(creditsFragment, (Resource) obj); break;
            default: CreditsFragment.onCreditPlansLoaded(creditsFragment, (Resource) obj); break;
        }
    }
}
