/*
 * Passes each value the LiveData delivers on to the wrapped function, and takes its identity from
 * that function.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be used as a LiveData observer
class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter whose delegate equals this function;
     * hashCode uses the same function, so equals and hashCode agree.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            val dFun = other.getFunctionDelegate()
            this.function == dFun
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
