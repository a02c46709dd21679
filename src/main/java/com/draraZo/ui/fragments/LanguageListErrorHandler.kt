/*
 * Shows a toast when the language list request fails. It uses the result's message when there is
 * one, and the fragment's generic error string otherwise, including when the result itself is
 * null.
 */
package com.draraZo.ui.fragments

import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

internal class LanguageListErrorHandler(private val fragment: AddMemberFragment) : Function1<Result?, Unit> {
    override fun invoke(result: Result?) {
        if (result?.message == null) {
            Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
        } else {
            Toaster.showToast(result?.message.toString())
        }
    }
}
