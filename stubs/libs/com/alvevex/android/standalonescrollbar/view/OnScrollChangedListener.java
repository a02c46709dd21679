// Stand-in for the standalone scroll bar library (not served by the registry): a small working
// replacement with only what the app uses.
package com.alvevex.android.standalonescrollbar.view;

/** Told each time the scroll view scrolls. */
public interface OnScrollChangedListener {
    default void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }
}
