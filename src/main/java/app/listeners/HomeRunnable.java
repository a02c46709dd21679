package app.listeners;

import com.draraZo.ui.fragments.HomeFragment;

/**
 * Auto-scroll steps for the home carousels; kind 0 is banners, 1 videos, and any other value
 * products.
 */
public final class HomeRunnable implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeRunnable(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: HomeFragment.runBannerAutoScroll(fragment); break;
            case 1: HomeFragment.runVideoAutoScroll(fragment); break;
            default: HomeFragment.runProductAutoScroll(fragment); break;
        }
    }
}
