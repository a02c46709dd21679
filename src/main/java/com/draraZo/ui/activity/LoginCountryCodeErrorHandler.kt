/*
 * Shows a toast when the login country-code request fails: the response's own message if it has
 * one, otherwise a generic error string.
 */
package com.draraZo.ui.activity

import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

class LoginCountryCodeErrorHandler(private val activity: LoginActivity) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {

        // A null response and a response with a null message both fall to the generic string.
        val result = response as Result?
        if (result?.message == null) {
            val message = activity.getString(R.string.oops_something_went_wrong)
            Toaster.showToast(message)
        } else Toaster.showToast(result.message.toString())
    }

}
