/*
 * Passes each LiveData emission, cast to Resource, to one of two AddressListFragment result
 * handlers, together with the fragment and Dialog captured at construction. Variant 0 selects the
 * update-address handler and every other value selects the add-address handler.
 */
package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.AddressListFragment;

public final class AddressListObserver implements Observer {
    // Selects which fragment callback receives the result
    public final int variant;
    public final AddressListFragment fragment;
    public final Dialog dialog;

    public AddressListObserver(AddressListFragment addressListFragment, Dialog dialog, int i) {
        this.variant = i;
        this.fragment = addressListFragment;
        this.dialog = dialog;
    }

    /**
     * The cast assumes the observed LiveData emits Resource values, and anything else throws
     * ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                AddressListFragment.handleUpdateAddressResult(this.fragment, this.dialog, (Resource) obj);
                break;
            default:
                AddressListFragment.handleAddAddressResult(this.fragment, this.dialog, (Resource) obj);
                break;
        }
    }
}
