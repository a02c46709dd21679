/*
 * Holds one place search result mapped by Gson from JSON, keeping its coordinates and time zone
 * offset strings as returned.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class SearchPlaceModel(
        @SerializedName("placeName") var placeName: String? = null,
        @SerializedName("StateName") var stateName: String? = null,
        @SerializedName("countryName") var countryName: String? = null,
        @SerializedName("latitude") var latitude: Double? = null,
        @SerializedName("longitude") var longitude: Double? = null,
        @SerializedName("gmtoffset") var gmtoffset: String? = null,
        @SerializedName("dstoffset") var dstoffset: String? = null,
        @SerializedName("timezone") var timezone: String? = null
) {
    /**
     * Replaces the generated data class text with a comma-separated label; a missing part prints
     * as the word null, e.g. "Town, null, Country".
     */
    override fun toString(): String {
        return "$placeName, $stateName, $countryName"
    }
}
