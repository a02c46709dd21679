/*
 * Returns the held Panchang fragment as Any? so callers can cast it later.
 */
package com.draraZo.ui.fragments

class ChoghadiyaPanchangOwnerProvider(private val fragment: ChoghadiyaPanchangFragment) {
     operator fun invoke(): Any? = fragment
}
