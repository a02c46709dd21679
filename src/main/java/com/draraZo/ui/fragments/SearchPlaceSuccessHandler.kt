/*
 * Stores the place search results on the fragment and replaces the adapter's places with them; if
 * searchPlaceAdapter is null, the list is only stored.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.requestResponseData.Result

internal class SearchPlaceSuccessHandler(private val fragment: AddMemberFragment) : Function1<Result?, Unit> {
    override fun invoke(data: Result?) {
        data?.searchPlaceList!!.let {
            fragment.searchPlaceList = it
            fragment.searchPlaceAdapter?.replacePlaces(fragment.searchPlaceList)
        }
    }
}
