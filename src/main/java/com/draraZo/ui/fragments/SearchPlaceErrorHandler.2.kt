/*
 * Turns an untyped value, cast to Result, into a toast after a failed place search.
 */
package com.draraZo.ui.fragments

import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

class SearchPlaceErrorHandler2(
    private val fragment: ChoghadiyaPanchangFragment
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        val result = any as Result?
        if (result?.message == null) {
            Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
        } else {
            Toaster.showToast(result.message.toString())
        }
    }

}
