/*
 * Toasts a place-search failure, showing the response message when there is one and a generic
 * string resource otherwise.
 */
package com.draraZo.ui.fragments

import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

internal class SearchPlaceErrorHandler4(
    private val fragment: MatchMakingFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Through the safe call, a null response takes the same generic-message branch as a
        // missing message.
        val response = data as Result?
        if (response?.message == null) {
            Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
        } else {
            Toaster.showToast(response.message.toString())
        }
    }
}
