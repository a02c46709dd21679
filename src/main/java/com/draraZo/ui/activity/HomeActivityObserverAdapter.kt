/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and
 * hashing use only the wrapped function, so two adapters around the same function compare equal.
 */
package com.draraZo.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
	FunctionAdapter {

	override fun onChanged(value: Any?) {
		function.invoke(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		val thisFunction = function
		val thatFunction: Function<*>? =
			if (other is Observer<*> && other is FunctionAdapter) other.functionDelegate else null
		return thisFunction == thatFunction
	}

	override fun hashCode(): Int = function.hashCode()
}
