/*
 * Keeps a successful result's language list on the fragment, saves that list to preferences, then
 * has the fragment display it.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.requestResponseData.Result

class LanguageListSuccessHandler2(
    private val fragment: EditProfileFragment,
) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        fragment.languageList = result?.languages!!
        fragment.preferencesHelper.setLanguageList(fragment.languageList)
        fragment.setLanguageData(fragment.languageList)
    }
}
