/*
 * Wraps a plain callback as a lifecycle Observer, passing each changed value straight to it.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Observer

class ChoghadiyaObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Two wrappers are equal when their functions are equal, which keeps this consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChoghadiyaObserver && other.function == function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
