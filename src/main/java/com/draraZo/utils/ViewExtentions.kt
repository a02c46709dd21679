/*
 * Converts dp to whole pixels using the app's display metrics and drops the fraction, so 2.5f at
 * density 3 gives 7.
 */
package com.draraZo.utils

import android.util.TypedValue
import com.draraZo.app.AstroScienceApp

fun Float.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        AstroScienceApp.getInstance()!!.resources.displayMetrics
    ).toInt()
}
