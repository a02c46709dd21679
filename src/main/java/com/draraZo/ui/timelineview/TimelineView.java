package com.draraZo.ui.timelineview;

import android.content.Context;
import android.view.View;

/**
 * DEFAULT_STATE is set in a static block rather than in its declaration, so it is not a
 * compile-time constant and cannot be a switch case label.
 */
public abstract class TimelineView extends View {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected TimelineView(Context context) {
        super(context);
    }

    /**
     * The line type of a row: 3 when it is the only one, 1 the first, 2 the last, 0 any other.
     */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return 3;
        if (position == 0) return 1;
        if (position == totalSize - 1) return 2;
        return 0;
    }
}
