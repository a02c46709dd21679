/*
 * Click listener for ChoghadiyaPanchangFragment that hands the fragment and the clicked View to a
 * static day-navigation handler: kind 0 goes to the previous-day handler and any other kind goes
 * to the next-day handler.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.ChoghadiyaPanchangFragment;

public final class ChoghadiyaPanchangClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final  ChoghadiyaPanchangFragment fragment;

    public ChoghadiyaPanchangClickDispatcher(ChoghadiyaPanchangFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ChoghadiyaPanchangFragment.onPreviousDayClick(fragment, v); break;
            default: ChoghadiyaPanchangFragment.onNextDayClick(fragment, v); break;
        }
    }
}
