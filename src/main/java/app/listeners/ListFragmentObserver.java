/*
 * Lets one Observer class deliver LiveData results for seven fragments. Each emission is cast to
 * Resource and passed, with the index captured at construction, to the result handler of the
 * fragment the variant selects, covering add-to-cart, delete and video-filter outcomes. The
 * fragment is stored as BaseFragment and downcast per variant, so the fragment and the variant
 * must be paired consistently when the observer is built.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.AcharyaSuggestionProductsFragment;
import com.draraZo.ui.fragments.AddressListFragment;
import com.draraZo.ui.fragments.BaseFragment;
import com.draraZo.ui.fragments.ProductListFragment;
import com.draraZo.ui.fragments.SavedPredictionDetailsListFragment;
import com.draraZo.ui.fragments.SearchFragment;
import com.draraZo.ui.fragments.VideoListFragment;
import com.draraZo.ui.fragments.ViewRemediesFragment;

public final class ListFragmentObserver implements Observer {
    // Selects which fragment callback receives the result
    public final int variant;
    public final BaseFragment fragment;
    /**
     * Handed back unchanged to the handler alongside the result, so the handler learns which item
     * the result refers to.
     */
    public final int index;

    public ListFragmentObserver(BaseFragment baseFragment, int i, int i2) {
        this.variant = i2;
        this.fragment = baseFragment;
        this.index = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                AcharyaSuggestionProductsFragment.handleAddToCartResult((AcharyaSuggestionProductsFragment) this.fragment, this.index, (Resource) obj);
                break;
            case 1:
                AddressListFragment.handleDeleteAddressResult((AddressListFragment) this.fragment, this.index, (Resource) obj);
                break;
            case 2:
                ProductListFragment.onAddToCartResult((ProductListFragment) this.fragment, this.index, (Resource) obj);
                break;
            case 3:
                SavedPredictionDetailsListFragment.onDeleteResultReceived((SavedPredictionDetailsListFragment) this.fragment, this.index, (Resource) obj);
                break;
            case 4:
                SearchFragment.onAddToCartResult((SearchFragment) this.fragment, this.index, (Resource) obj);
                break;
            case 5:
                VideoListFragment.onFilterVideoListResult((VideoListFragment) this.fragment, this.index, (Resource) obj);
                break;
            // Variants 6 and above all land here, so the fragment must then be a
            // ViewRemediesFragment. By contrast, variant 3 expects a
            // SavedPredictionDetailsListFragment.
            default:
                ViewRemediesFragment.onAddProductIntoCartResult((ViewRemediesFragment) this.fragment, this.index, (Resource) obj);
                break;
        }
    }
}
