// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served by the registry):
// a small working replacement with only what the app uses.
package com.denzcoskun.imageslider.constants;

/** How a slide's image is scaled. */
public enum ScaleTypes {
    CENTER_CROP, CENTER_INSIDE, FIT
}
