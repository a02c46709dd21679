/*
 * Lets ProductListFragment observe two LiveData streams with one class: kind 0 passes the fragment
 * and Resource to the product-list handler, and any other kind passes them to the
 * product-categories handler.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.ProductListFragment;

public final class ProductListObserver implements Observer {
    public final int kind;
    public final ProductListFragment productListFragment;

    public ProductListObserver(ProductListFragment productListFragment, int k) {
        this.kind = k;
        this.productListFragment = productListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: ProductListFragment.onProductListLoaded(productListFragment, (Resource) obj); break;
            default: ProductListFragment.onProductCategoriesLoaded(productListFragment, (Resource) obj); break;
        }
    }
}
