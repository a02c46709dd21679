/*
 * Holds a birth date as three separate strings, day, month and year, which Gson writes under those
 * keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class BirthDateModel(
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("year")
    var year: String? = null
)
