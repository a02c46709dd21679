// Stand-in for the standalone scroll bar library (not served by the registry): a small working
// replacement with only what the app uses.
package com.alvevex.android.standalonescrollbar.view;

import android.graphics.Canvas;

/** Told each time the scroll view draws. */
public interface OnDrawListener {
    default void onDraw(Canvas canvas) {
    }
}
