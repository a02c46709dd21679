/*
 * Holds a latitude, longitude, date string and timezone offset as a request body, with each field
 * written under the JSON key named in its @SerializedName annotation and every field nullable and
 * null by default.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestPanchangModel(

    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("timezone")
    var timezone: Double? = null,
) {

    /**
     *
     *
     * The toString method for [RequestPanchangModel].
     *
     * @return result
     */
    override fun toString(): String {
        val toStringBuilder = StringBuilder()
        toStringBuilder.append("RequestPanchangModel(")
        toStringBuilder.append("lat=").append(lat)
        toStringBuilder.append(", lon=").append(lon)
        // Timezone is printed before date, unlike the constructor order, and a null field appends
        // the text null.
        toStringBuilder.append(", timezone=").append(timezone)
        toStringBuilder.append(", date=")
        return toStringBuilder.append(date).append(')').toString()
    }
}
