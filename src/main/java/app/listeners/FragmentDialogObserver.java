/*
 * Passes each LiveData emission, cast to Resource, to a save-into-folder result handler along with
 * the index and Dialog captured at construction. The handler is on KundliFragment for variant 0
 * and on PredictionFragment for any other value.
 */
package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.BaseFragment;
import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.ui.fragments.PredictionFragment;

public final class FragmentDialogObserver implements Observer {
    // Selects which fragment callback receives the result
    public final int variant;
    /**
     * Held as BaseFragment and cast on each change, so it must be a KundliFragment when variant is
     * 0 and a PredictionFragment otherwise, or onChanged throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final int index;
    public final Dialog dialog;

    public FragmentDialogObserver(BaseFragment baseFragment, int i, Dialog dialog, int i2) {
        this.variant = i2;
        this.fragment = baseFragment;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                KundliFragment.savePredictionInFolderCallback((KundliFragment) this.fragment, this.index, this.dialog, (Resource) obj);
                break;
            default:
                PredictionFragment.onSavePredictionFolderResult((PredictionFragment) this.fragment, this.index, this.dialog, (Resource) obj);
                break;
        }
    }
}
