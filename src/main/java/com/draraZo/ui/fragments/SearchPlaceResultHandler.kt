/*
 * Replaces the fragment's place suggestions with the list from a search Result.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.requestResponseData.Result

class SearchPlaceResultHandler(
    private val fragment: ChoghadiyaPanchangFragment
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        val result = any as Result?
        val searchPlaceList = result?.searchPlaceList!!
        fragment.searchPlaceAdapter?.replacePlaces(searchPlaceList)
    }

}
