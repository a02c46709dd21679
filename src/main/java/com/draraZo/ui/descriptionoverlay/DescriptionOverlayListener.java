package com.draraZo.ui.descriptionoverlay;

/** Told when the user moves on from an overlay step, with the overlay that was shown. */
public interface DescriptionOverlayListener {
    /**
     * Called after the overlay has been removed, whether the user went on or left.
     */
    void onView(DescriptionOverlayView view);
}
