package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Where the user is now, for forecasts (RequestForecastModel.currentDetails).
 */
data class AddressDetailsModel(
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lon")
    var lon: String? = null,
    @SerializedName("timeZone")
    var timeZone: String? = null
)
