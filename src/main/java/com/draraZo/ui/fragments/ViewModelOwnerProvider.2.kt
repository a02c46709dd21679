/*
 * Casts what the producer returns to ViewModelStoreOwner, and the cast throws if that object is
 * not one.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerProvider2(private val producer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
