/*
 * Fills the mobile verification screen's country-code spinner with the list from a successful
 * response, keeps that list on the activity and preselects the second entry.
 */
package com.draraZo.ui.activity

import android.widget.ArrayAdapter

import com.draraZo.R
import com.draraZo.viewmodel.requestResponseData.Result

class MobileVerificationCountryCodeSuccessHandler(private val activity: MobileVerificationActivity) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val result = response as Result?
        activity.countryCodeList = result?.countryCodeList!!
        val spinnerAdapter = ArrayAdapter(activity, R.layout.item_spinner_dropdown_layout, activity.countryCodeList)
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_layout)
        activity.binding.countryCodeSpinner.adapter = spinnerAdapter

        activity.binding.countryCodeSpinner.setSelection(1)
    }

}
