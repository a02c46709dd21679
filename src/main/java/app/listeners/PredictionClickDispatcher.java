/*
 * Click listener that holds no fragment reference, because the static PredictionFragment handlers
 * receive only the clicked View; kind 0 goes to back, 1 to previous, and any other value to next.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.PredictionFragment;

public final class PredictionClickDispatcher implements View.OnClickListener {
    public final int kind;

    public PredictionClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: PredictionFragment.onBackClick(v); break;
            case 1: PredictionFragment.onPreviousClick(v); break;
            default: PredictionFragment.onNextClick(v); break;
        }
    }
}
