package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Where the user is now, for forecasts (RequestForecastModel.currentDetails).
 */
data class AddressDetailsModel(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lon")
    var lon: Double? = null,
    @SerializedName("timeZone")
    var timeZone: String? = null
)
