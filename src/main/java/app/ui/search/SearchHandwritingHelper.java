/*
 * Static wrappers around newer platform calls: one marks an EditText as a handwriting delegate,
 * one sets horizontal-only handwriting bounds offsets on a SearchBar, and one builds a
 * DeletionRequest builder it does not keep.
 */
package app.ui.search;

import android.adservices.measurement.DeletionRequest;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class SearchHandwritingHelper {

    public static void newDeletionBuilder() {
        new DeletionRequest.Builder();
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(
            SearchBar searchBar, float expandedLeftOffset, float expandedRightOffset) {
        searchBar.setHandwritingBoundsOffsets(
                expandedLeftOffset, /* top= */ 0, expandedRightOffset, /* bottom= */ 0);
    }

    public static void noopL() {
    }

    public static void noopM() {
    }
}
