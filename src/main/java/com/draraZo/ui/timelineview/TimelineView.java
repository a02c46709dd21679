package com.draraZo.ui.timelineview;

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
}
