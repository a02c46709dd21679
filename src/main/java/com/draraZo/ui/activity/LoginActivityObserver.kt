/*
 * Wraps a function as a LiveData Observer that passes every emitted value straight to it.
 */
package com.draraZo.ui.activity

import androidx.lifecycle.Observer

class LoginActivityObserver @JvmOverloads constructor(private val function: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(response: Any?) {

        function(response)
    }

    /**
     * Equality and hash follow the wrapped function, so two observers built around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LoginActivityObserver && other.function == function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }


}
