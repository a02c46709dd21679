/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each onChanged value to that
 * function. Equality and hash code come from the wrapped function through FunctionAdapter. So two
 * adapters around the same function compare equal, for example when an observer is removed.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return this.function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
