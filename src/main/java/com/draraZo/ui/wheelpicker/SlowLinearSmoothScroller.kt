/*
 * Makes smooth scrolls take 100 ms per inch: at 400 dpi, each pixel takes 0.25 ms.
 */
package com.draraZo.ui.wheelpicker

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SlowLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
}
