/*
 * One click listener class holds two handlers, chosen by mode: mode 0 empties the text of
 * searchView.j and then calls i(), and any other mode calls k().
 */
package app.ui.search;

import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Class holding event handlers of {@link SearchView}
 */
public final class SearchViewClickListener implements View.OnClickListener {

    public final SearchView searchView;
    public final int mode;

    public SearchViewClickListener(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        switch (mode) {
            case 0:
                // The text is cleared before i() runs, so i() sees an empty field.
                searchView.j.setText("");
                searchView.i();
                break;
            default:
                int value = SearchView.H;
                searchView.k();
                break;
        }
    }
}
