/*
 * Fills the login screen's country-code spinner from a successful response, then makes sure an
 * access token is stored, asking the activity to generate one when the stored value is empty.
 */
package com.draraZo.ui.activity

import android.widget.ArrayAdapter

import com.draraZo.R
import com.draraZo.viewmodel.requestResponseData.Result

class LoginCountryCodeSuccessHandler(private val activity: LoginActivity) :
    (Any?) -> Unit {

    override fun invoke(response: Any?) {
        val result = response as Result?
        activity.countryCodeList = result?.countryCodeList!!
        val spinnerAdapter = ArrayAdapter(activity, R.layout.item_spinner_dropdown_layout, activity.countryCodeList)
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_layout)
        activity.binding.countryCodeSpinner.adapter = spinnerAdapter

        activity.binding.countryCodeSpinner.setSelection(1)

        // A null helper or null token becomes the text "null", not "", so generation runs only for
        // a stored empty token.
        activity.vashistToken = activity.preferencesHelper?.getVashistAccessToken().toString()
        if (activity.vashistToken == ""){
            activity.generateVashistToken()
        }
    }


}
