/*
 * Insets listener that writes left and right margins into a held MarginLayoutParams and passes the
 * insets on unchanged.
 */
package app.ui.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final int endMargin;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginParams, int startMargin, int endMargin) {
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int value = SearchView.H;
        // leftMargin and rightMargin are absolute sides, so startMargin lands on the left even in
        // right-to-left layouts; with g() at 24 and startMargin 16, leftMargin becomes 40.
        this.marginParams.leftMargin = windowInsetsCompat.g() + this.startMargin;
        this.marginParams.rightMargin = windowInsetsCompat.h() + this.endMargin;
        return windowInsetsCompat;
    }
}
