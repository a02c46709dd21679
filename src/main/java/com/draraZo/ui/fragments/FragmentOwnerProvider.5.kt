/*
 * Returns the given KundliFragment, typed as Any, on every invoke.
 */
package com.draraZo.ui.fragments

import kotlin.jvm.functions.Function0

class KundliOwnerProvider(private val fragment: KundliFragment) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
