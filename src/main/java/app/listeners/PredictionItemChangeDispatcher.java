/*
 * Relays DiscreteScrollView item changes to static PredictionFragment handlers, passing the new
 * view holder and the int index unchanged; kind 0 goes to the prediction handler and any other
 * kind goes to the header handler.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.ui.discretescrollview.DiscreteScrollView;
import com.draraZo.ui.fragments.PredictionFragment;

public final class PredictionItemChangeDispatcher implements DiscreteScrollView.OnItemChangedListener {
    public final int kind;

    public PredictionItemChangeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
        switch (kind) {
            case 0: PredictionFragment.onPredictionItemChanged(viewHolder, i); break;
            default: PredictionFragment.onHeaderItemChanged(viewHolder, i); break;
        }
    }
}
