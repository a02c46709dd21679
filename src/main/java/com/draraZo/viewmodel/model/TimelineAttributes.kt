package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Colours and sizes of the order tracking timeline.
 */
data class TimelineAttributes(
    @SerializedName("markerSize")
    var markerSize: Int? = null,
    @SerializedName("lineWidth")
    var lineWidth: Int? = null,
    @SerializedName("markerColor")
    var markerColor: Int? = null,
    @SerializedName("lineColor")
    var lineColor: Int? = null
)
