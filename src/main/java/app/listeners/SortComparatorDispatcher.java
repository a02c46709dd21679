/*
 * Wraps a two-argument function as a Comparator, and kind picks how compare turns that function
 * into an int. Kinds 1 and 3 call the function directly. Every other kind hands the function and
 * both items to a static helper on a list screen, and compare returns that helper's result.
 */
package app.listeners;

import com.draraZo.ui.fragments.CategoryListFragment;
import com.draraZo.ui.fragments.KundliFragment;
import com.draraZo.ui.fragments.MatchMakingDetailsFragment;
import com.draraZo.ui.fragments.PredictionFragment;
import com.draraZo.ui.fragments.ProductListFragment;
import com.draraZo.ui.fragments.SearchFragment;
import com.draraZo.ui.fragments.VideoListFragment;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin sort lambda (compiled as kotlin.jvm.functions.Function2) to java.util.Comparator.
 */
public final class SortComparatorDispatcher implements Comparator {
    public final int kind;
    public final Function2 comparison;

    public SortComparatorDispatcher(Function2 function2, int k) {
        this.kind = k;
        this.comparison = function2;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: return CategoryListFragment.compareCategories(comparison, a, b);
            // The function's result must be a Number; for example, a result of -1 for (a, b) makes
            // compare return -1, so a sorts before b.
            case 1: return ((Number) comparison.invoke(a, b)).intValue();
            case 2: return KundliFragment.compareKundliItems(comparison, a, b);
            case 3: return ((Number) comparison.invoke(a, b)).intValue();
            case 4: return MatchMakingDetailsFragment.compareMatchItems(comparison, a, b);
            case 5: return PredictionFragment.comparePredictions(comparison, a, b);
            case 6: return ProductListFragment.compareProducts(comparison, a, b);
            case 7: return ProductListFragment.compareFilteredProducts(comparison, a, b);
            case 8: return SearchFragment.compareSearchResults(comparison, a, b);
            // Kind 9 and any unexpected kind use the video comparison.
            default: return VideoListFragment.compareVideos(comparison, a, b);
        }
    }
}
