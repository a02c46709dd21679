/*
 * Ends a failed member deletion by hiding the fragment's progress dialog and then toasting the
 * response message.
 */
package com.draraZo.ui.fragments

import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

internal class DeleteMemberErrorHandler(
    private val fragment: MatchMakingFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Non-null data that is not a Result throws ClassCastException here.
        val response = data as Result?
        fragment.myDialog?.dismissProgress()
        Toaster.showToast(response?.message.toString())
    }
}
