package com.draraZo.ui.descriptionoverlay.targets;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/** The view a description overlay points at; null when the view was not found. */
public class ViewTarget {
    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** The view's bounds in window coordinates, or an empty rect without a view. */
    public Rect getBounds() {
        // Stays empty, all zeros, when there is no view.
        Rect rect = new Rect();
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // A view not laid out yet has zero size, so the rect is empty too.
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
        return rect;
    }

    public Point getCenter() {
        Rect r = getBounds();
        // Integer midpoint: left 0 and right 5 give 2.
        return new Point(r.centerX(), r.centerY());
    }
}
