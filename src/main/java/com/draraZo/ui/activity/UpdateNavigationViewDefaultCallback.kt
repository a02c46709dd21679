/*
 * Callback that always returns false, shared as one companion instance.
 */
package com.draraZo.ui.activity

class UpdateNavigationViewDefaultCallback : () -> Boolean {

	override fun invoke(): Boolean {
		return false
	}

	companion object {
		val instance = UpdateNavigationViewDefaultCallback()
	}
}
