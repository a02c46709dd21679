/*
 * A non-null result whose success is 0 counts as a failure and its message is toasted. Otherwise
 * the result's places are stored on the fragment and the search adapter is refreshed, if one
 * exists.
 */
package com.draraZo.ui.fragments

import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

class SearchPlaceSuccessHandler2(
    private val fragment: EditProfileFragment
) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        if (result != null && result.success == 0) {
            Toaster.showToast(result.message.toString())
        } else {
            fragment.searchPlaceList = result?.searchPlaceList!!
            fragment.searchPlaceAdapter?.replacePlaces(fragment.searchPlaceList)
        }
    }
}
