/*
 * Shows the fragment's progress dialog while the member deletion request is loading.
 */
package com.draraZo.ui.fragments

internal class DeleteMemberLoadingHandler(
    private val fragment: MatchMakingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.myDialog?.showProgress()
    }
}
