// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served by the registry):
// a small working replacement with only what the app uses.
package com.denzcoskun.imageslider.interfaces;

/** Told which slide became current. */
public interface ItemChangeListener {
    default void onItemChanged(int position) {
    }
}
