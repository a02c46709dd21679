/*
 * Runs one of three KundliFragment routines on the captured fragment when executed as a Runnable.
 * Variant 0 calls startCouchMarkView2, 1 calls onHoroscopeLoaded and any other value calls
 * set12GharData2.
 */
package app.listeners;

import com.draraZo.ui.fragments.KundliFragment;

public final class KundliRunnable implements Runnable {
    // Selects which fragment method is run
    public final int variant;
    public final KundliFragment fragment;

    public KundliRunnable(KundliFragment kundliFragment, int i) {
        this.variant = i;
        this.fragment = kundliFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                KundliFragment.startCouchMarkView2(this.fragment);
                break;
            case 1:
                KundliFragment.onHoroscopeLoaded(this.fragment);
                break;
            default:
                KundliFragment.set12GharData2(this.fragment);
                break;
        }
    }
}
