/*
 * Feeds each LiveData emission, cast to Resource, into KundliFragment together with the fragment
 * and the DialogPredictionLayoutBinding captured at construction. Variant 0 sends it to the
 * house-prediction handler and every other value to the planet-prediction handler.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.databinding.DialogPredictionLayoutBinding;
import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.KundliFragment;

public final class KundliBindingObserver implements Observer {
    // Selects which fragment callback receives the result
    public final int variant;
    public final KundliFragment fragment;
    /**
     * Kept for the observer's lifetime and passed unchanged on every emission.
     */
    public final DialogPredictionLayoutBinding binding;

    public KundliBindingObserver(KundliFragment kundliFragment, DialogPredictionLayoutBinding dialogPredictionLayoutBinding, int i) {
        this.variant = i;
        this.fragment = kundliFragment;
        this.binding = dialogPredictionLayoutBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                KundliFragment.onHousePredictionLoaded(this.fragment, this.binding, (Resource) obj);
                break;
            default:
                KundliFragment.onPlanetPredictionLoaded(this.fragment, this.binding, (Resource) obj);
                break;
        }
    }
}
