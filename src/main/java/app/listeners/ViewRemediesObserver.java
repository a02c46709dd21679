/*
 * Passes each observed value, cast to Resource, to a static ViewRemediesFragment handler chosen by
 * kind: 0 for the remedies list, 1 for remedy products, and 2 or any other value for the
 * add-to-cart result, so one class serves three LiveData streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.ViewRemediesFragment;

public final class ViewRemediesObserver implements Observer {
    public final int kind;
    public final ViewRemediesFragment viewRemediesFragment;

    public ViewRemediesObserver(ViewRemediesFragment viewRemediesFragment, int k) {
        this.kind = k;
        this.viewRemediesFragment = viewRemediesFragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: ViewRemediesFragment.onRemediesLoaded(viewRemediesFragment, (Resource) o); break;
            case 1: ViewRemediesFragment.onRemedyProductsLoaded(viewRemediesFragment, (Resource) o); break;
            default: ViewRemediesFragment.onRemedyAddedToCart(viewRemediesFragment, (Resource) o); break;
        }
    }
}
