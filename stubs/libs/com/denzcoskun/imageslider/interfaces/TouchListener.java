// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served by the registry):
// a small working replacement with only what the app uses.
package com.denzcoskun.imageslider.interfaces;

import com.denzcoskun.imageslider.constants.ActionTypes;

/** Told when the user touches the slider and lifts the finger again. */
public interface TouchListener {
    void onTouched(ActionTypes touched);
}
