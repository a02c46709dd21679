/*
 * Stores a fetched language list on the fragment, saves it through preferencesHelper, and then
 * passes it to setLanguageData. The fragment field is set first because both later calls read it.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.requestResponseData.Result

internal class LanguageListSuccessHandler(private val fragment: AddMemberFragment) : Function1<Result?, Unit> {
    override fun invoke(data: Result?) {
        data?.languages!!.let {
            fragment.languageList = it
            fragment.preferencesHelper.setLanguageList(fragment.languageList)
            fragment.setLanguageData(fragment.languageList)
        }
    }
}
