/*
 * Touch listener that returns true for every event, so the attached view's own onTouchEvent never
 * receives touches.
 */
package app.ui.search;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int value = SearchView.H;
        return true;
    }
}
