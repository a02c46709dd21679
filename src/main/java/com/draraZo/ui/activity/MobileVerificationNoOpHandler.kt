/*
 * Supplies one shared do-nothing callback through the instance field, since the constructor is
 * private.
 */
package com.draraZo.ui.activity

class MobileVerificationNoOpHandler private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = MobileVerificationNoOpHandler()
    }
}
