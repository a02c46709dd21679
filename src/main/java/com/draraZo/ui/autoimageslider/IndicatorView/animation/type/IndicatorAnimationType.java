package com.draraZo.ui.autoimageslider.IndicatorView.animation.type;

/** How the page indicator moves between dots. */
public enum IndicatorAnimationType {
    /**
     * SliderView starts with NONE until setIndicatorAnimation is given another type.
     */
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
