/*
 * Forwards each observed value, cast to Resource, to a handler on the ProductDetailsFragment
 * companion chosen by kind, with the fragment as the first argument: 0 for the product-details
 * result and any other value for the add-to-cart result.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.ProductDetailsFragment;

public final class ProductDetailsObserver implements Observer {
    public final int kind;
    public final ProductDetailsFragment productDetailsFragment;

    public ProductDetailsObserver(ProductDetailsFragment productDetailsFragment, int k) {
        this.kind = k;
        this.productDetailsFragment = productDetailsFragment;
    }

    @Override
    public final void onChanged(Object resource) {
        switch (kind) {
            case 0: ProductDetailsFragment.Companion.onProductDetailsResult(productDetailsFragment, (Resource) resource); break;
            default: ProductDetailsFragment.Companion.onAddToCartResult(productDetailsFragment, (Resource) resource); break;
        }
    }
}
