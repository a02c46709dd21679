/*
 * Wraps a function as a LiveData Observer that hands every emitted value to it unchanged.
 */
package com.draraZo.ui.activity

import androidx.lifecycle.Observer

class MobileVerificationObserver @JvmOverloads constructor(private val function: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(response: Any?) {

        function(response)

    }

    /**
     * Equality and hash follow the wrapped function, so observers around the same function match.
     */
    override fun equals(other: Any?): Boolean {
        return other is MobileVerificationObserver && other.function == function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
