/*
 * Gson maps these two nullable fields, both null by default, to SearchText and show_homepage.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestSearchDataModel(
    @SerializedName("SearchText")
    var searchText: String?= null,
    @SerializedName("show_homepage")
    var showHomepage: Boolean?= null
)
