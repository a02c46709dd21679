// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served by the registry):
// a small working replacement with only what the app uses.
package com.denzcoskun.imageslider.constants;

/** Touch phases reported to a TouchListener. */
public enum ActionTypes {
    DOWN, MOVE, UP
}
