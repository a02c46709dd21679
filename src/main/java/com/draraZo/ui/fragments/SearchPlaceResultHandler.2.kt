/*
 * Saves a search response's place list on the fragment, then shows that list in the adapter.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.requestResponseData.Result

internal class SearchPlaceResultHandler2(
    private val fragment: MatchMakingFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The next line throws NullPointerException if the response or its searchPlaceList is
        // null.
        val response = data as Result?
        fragment.searchPlaceList = response?.searchPlaceList!!
        fragment.searchPlaceAdapter?.replacePlaces(fragment.searchPlaceList)
    }
}
