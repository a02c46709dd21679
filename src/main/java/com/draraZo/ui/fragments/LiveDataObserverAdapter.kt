/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each changed value to it.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters wrapping the same function compare equal, and hashCode follows the function so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        var res = false
        if (other is Observer<*> && other is FunctionAdapter) {
            res = function == other.getFunctionDelegate()
        }
        return res
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
