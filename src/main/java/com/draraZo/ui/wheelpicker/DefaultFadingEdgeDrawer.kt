/*
 * Holds fading-edge drawing state: a paint that erases, a gradient that starts null, a fade length
 * of zero and a matrix.
 */
package com.draraZo.ui.wheelpicker

import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class DefaultFadingEdgeDrawer : FadingEdgeDrawer {
    val paint = Paint().apply {
        // DST_OUT removes existing pixels where the source is opaque.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    var gradient: LinearGradient? = null
    var fadeLength: Int = 0
    val matrix = Matrix()
}
