/*
 * Wraps a function as a LiveData Observer that passes each new value to it. Equality and hash code
 * follow the wrapped function, so two wrappers of the same function count as the same observer.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class KundliObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }
    
    override fun equals(other: Any?): Boolean {
        val result = when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> function == other.getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
