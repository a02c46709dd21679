/*
 * Insets listener for a SearchView with two entry points: the Material variant pads the container
 * in field g from its initial padding, and the AndroidX variant hands the insets to SearchView.e.
 */
package app.ui.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

/**
 * Class that is used to set insets on {@link SearchView}
 */
public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {

    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        SearchView searchView = this.searchView;
        View container = searchView.g;
        boolean isRtl = ViewUtils.d(container);
        // When ViewUtils.d(container) is true, a and c swap sides, while b and d stay as top and
        // bottom; when it returns false, with a 8, c 12, g() 24 and h() 0, the left padding
        // becomes 32 and the right padding 12.
        int paddingStart = isRtl ? initialPadding.c : initialPadding.a;
        int paddingEnd = isRtl ? initialPadding.a : initialPadding.c;
        container.setPadding(
                insets.g() + paddingStart,
                initialPadding.b,
                insets.h() + paddingEnd,
                initialPadding.d);
        return insets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SearchView.e(this.searchView, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
