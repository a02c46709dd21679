/*
 * Runnable holding four actions on a SearchView, chosen by mode. Modes 0 and 1 show or hide the
 * keyboard for the field j. When D is set and ViewCompat.o finds a controller, that controller
 * does the work; otherwise the InputMethodManager does. Mode 2 calls k(), and any other mode calls
 * i().
 */
package app.ui.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {

    public final SearchView searchView;
    public final int mode;

    public SearchViewFocusRunnable(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SearchView searchView = this.searchView;
                View view = searchView.j;
                // The accessibility event goes out only if the focus request succeeded; 8 is
                // AccessibilityEvent.TYPE_VIEW_FOCUSED.
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                if (searchView.D) {
                    WindowInsetsControllerCompat windowInsetsController = ViewCompat.o(view);
                    if (windowInsetsController != null) {
                        windowInsetsController.e();
                        // This break ends run(), so the InputMethodManager fallback below runs
                        // only when D is false or no controller is found.
                        break;
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager)
                        ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
                break;
            case 1:
                SearchView searchView1 = this.searchView;
                View search = searchView1.j;
                search.clearFocus();
                // Focus leaves the field first and moves to x only when x is set.
                View backupView = searchView1.x;
                if (backupView != null) {
                    backupView.requestFocus();
                }
                if (searchView1.D) {
                    WindowInsetsControllerCompat windowInsetsController = ViewCompat.o(search);
                    if (windowInsetsController != null) {
                        windowInsetsController.a();
                        break;
                    }
                }
                InputMethodManager inputMethodManager1 =
                        (InputMethodManager)
                                ContextCompat.getSystemService(
                                        search.getContext(), InputMethodManager.class);
                // Hiding uses the field's window token with no flags.
                if (inputMethodManager1 != null) {
                    inputMethodManager1.hideSoftInputFromWindow(search.getWindowToken(), 0);
                }
                break;
            case 2:
                this.searchView.k();
                break;
            default:
                // Every mode other than 0, 1 and 2 lands here.
                this.searchView.i();
                break;
        }
    }
}
