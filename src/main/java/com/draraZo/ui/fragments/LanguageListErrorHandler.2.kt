/*
 * Shows a toast for a failed language-list request: the result's message as text when one exists,
 * otherwise the app's generic error string.
 */
package com.draraZo.ui.fragments

import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

class LanguageListErrorHandler2(
    private val fragment: EditProfileFragment
) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        if (result?.message == null) {
            Toaster.showToast(fragment.getString(R.string.oops_something_went_wrong))
        } else {
            Toaster.showToast(result.message.toString())
        }
    }
}
