/*
 * Routes each observed value, cast to Resource, into one of five static KundliFragment handlers
 * picked by kind: 0 for kundli, 1 for planets, 2 for chart, 3 for luck meter, and 4 or any other
 * value for dasha dates. One instance per kind lets all five streams share this class.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.KundliFragment;

public final class KundliObserver implements Observer {
    public final int kind;
    public final KundliFragment kundliFragment;

    public KundliObserver(KundliFragment kundliFragment, int k) {
        this.kind = k;
        this.kundliFragment = kundliFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: KundliFragment.onKundliLoaded(kundliFragment, (Resource) obj); break;
            case 1: KundliFragment.onPlanetsLoaded(kundliFragment, (Resource) obj); break;
            case 2: KundliFragment.onChartLoaded(kundliFragment, (Resource) obj); break;
            case 3: KundliFragment.onLuckMeterLoaded(kundliFragment, (Resource) obj); break;
            default: KundliFragment.onDashaDatesLoaded(kundliFragment, (Resource) obj); break;
        }
    }
}
