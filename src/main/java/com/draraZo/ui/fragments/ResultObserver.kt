/*
 * Adapts a plain callback into a LiveData Observer and forwards each changed value to that
 * callback.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ResultObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(data: Any?) {
        callback(data)
    }

    /**
     * Exposes the wrapped callback so that equals can compare it against other FunctionAdapter
     * observers.
     */
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Observers wrapping the same callback are considered equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            callback == other.functionDelegate
    }

    /**
     * Hashes only the callback, so observers that are equal also hash alike.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
