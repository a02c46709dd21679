/*
 * Click listener for two KundliFragment actions: kind 0 passes the fragment and View to the
 * download handler, and any other kind passes them to the share handler. Each branch returns
 * directly, which has the same effect as break here.
 */
package app.listeners;

import android.view.View;

import com.draraZo.ui.fragments.KundliFragment;

public final class KundliClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final  KundliFragment fragment;

    public KundliClickDispatcher(final KundliFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                KundliFragment.onDownloadClick(this.fragment, view);
                return;
            default:
                KundliFragment.onShareClick(this.fragment, view);
                return;
        }
    }
}
