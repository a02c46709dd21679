/*
 * Process-wide holder for the camera file name, shared across EIPActivity recreation.
 */
package com.draraZo.ui.easyimagepicker

object EIPConstans{
    var pendingCameraFileName: String? = null
}
