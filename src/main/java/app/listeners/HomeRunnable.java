package app.listeners;

import com.draraZo.ui.fragments.HomeFragment;

/**
 * Posted steps of the home screen; every kind (HomeFragment posts 2) starts the coach-mark tour
 * once the horizontal list is laid out.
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
            default: fragment.runCouchMarkView(); break;
        }
    }
}
