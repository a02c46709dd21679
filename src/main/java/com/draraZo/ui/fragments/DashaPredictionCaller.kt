/*
 * Wraps the fragment's dasha prediction call as an invocable object.
 */
package com.draraZo.ui.fragments

class DashaPredictionCaller(private val fragment: PredictionCommonListFragment) {
    operator fun invoke() = fragment.callDashaPredictionAPI()
}
