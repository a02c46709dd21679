package com.draraZo.ui.autoimageslider.IndicatorView.draw.controller;

/** Holds the page indicator's click callback. */
public class DrawController {

    /** Told the position of the indicator dot that was tapped. */
    public interface ClickListener {
        /**
         * Called on finger up over a dot, after the slider has already moved to that page.
         */
        void onIndicatorClicked(int position);
    }
}
