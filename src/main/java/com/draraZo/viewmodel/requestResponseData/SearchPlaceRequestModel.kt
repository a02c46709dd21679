/*
 * Gson request body carrying one nullable district name for a place search.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class SearchPlaceRequestModel(
    @SerializedName("district")
    var district: String? = null
)
