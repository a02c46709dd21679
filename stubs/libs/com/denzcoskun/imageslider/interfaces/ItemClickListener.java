// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served by the registry):
// a small working replacement with only what the app uses.
package com.denzcoskun.imageslider.interfaces;

/** Told which slide was tapped. */
public interface ItemClickListener {
    default void onItemSelected(int position) {
    }

    default void doubleClick(int position) {
    }
}
