/*
 * Always returns the same AddMemberFragment it was built with.
 */
package com.draraZo.ui.fragments

class AddMemberOwnerProvider(private val fragment: AddMemberFragment) : () -> Any {
    override fun invoke(): AddMemberFragment = fragment
}
