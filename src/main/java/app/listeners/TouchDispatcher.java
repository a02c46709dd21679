/*
 * Touch listener whose kind picks the behaviour: kinds 0 and 1 hand the KundliFragment, view and
 * event to its chart or planet-table touch handler and return that handler's answer, while any
 * other kind treats target as a SearchView.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.draraZo.ui.fragments.KundliFragment;

public final class TouchDispatcher implements View.OnTouchListener {
    public final  int kind;
    public final Object target;

    public TouchDispatcher(final Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final Object currentTarget = this.target;
        switch (this.kind) {
            case 0:
               return KundliFragment.onChartTouch((KundliFragment) currentTarget, view, motionEvent);
            case 1:
               return KundliFragment.onPlanetTableTouch((KundliFragment) currentTarget, view, motionEvent);
            default:
                final int searchViewValue = SearchView.H;
                final SearchView searchView = (SearchView) currentTarget;
                if (searchView.g()) {
                    searchView.f();
                }
              // Returning false leaves the event unconsumed, so the touched view still gets to
              // handle it.
              return false;
        }
    }
}
