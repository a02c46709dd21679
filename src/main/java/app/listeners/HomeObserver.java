/*
 * Lets HomeFragment observe nine LiveData streams with one class: kind picks which static handler
 * gets the value, cast to Resource, together with the fragment. Kinds 0 to 7 map, in order, to
 * banners, categories, videos, products, blogs, acharyas, profile and panchang.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.HomeFragment;

public final class HomeObserver implements Observer {
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeObserver(HomeFragment fragment, int k) {
        this.kind = k;
        this.homeFragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: HomeFragment.onBannersLoaded(homeFragment, (Resource) obj); break;
            case 1: HomeFragment.onCategoriesLoaded(homeFragment, (Resource) obj); break;
            case 2: HomeFragment.onVideosLoaded(homeFragment, (Resource) obj); break;
            case 3: HomeFragment.onProductsLoaded(homeFragment, (Resource) obj); break;
            case 4: HomeFragment.onBlogsLoaded(homeFragment, (Resource) obj); break;
            case 5: HomeFragment.onAcharyasLoaded(homeFragment, (Resource) obj); break;
            case 6: HomeFragment.onProfileLoaded(homeFragment, (Resource) obj); break;
            case 7: HomeFragment.onPanchangLoaded(homeFragment, (Resource) obj); break;
            // Kind 8 and any out-of-range kind both end up in the notifications handler.
            default: HomeFragment.onNotificationsLoaded(homeFragment, (Resource) obj); break;
        }
    }
}
