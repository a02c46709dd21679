/*
 * Shows a toast when the mobile verification country-code request fails: the response's message if
 * present, otherwise a generic error string.
 */
package com.draraZo.ui.activity

import com.draraZo.R
import com.draraZo.utils.Toaster

class MobileVerificationCountryCodeErrorHandler(private val activity: MobileVerificationActivity) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // A null response and a null message both take the generic branch.
        val result = response as com.draraZo.viewmodel.requestResponseData.Result?
        if (result?.message == null) {
            val message = activity.getString(R.string.oops_something_went_wrong)
            Toaster.showToast(message)
        } else Toaster.showToast(result.message.toString())
    }

}
