package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * A house of the lagna chart.
 */
data class KmvLaganModel(
    @SerializedName("House")
    var house: Int? = null,
    @SerializedName("Rashi")
    var rashi: Int? = null,
    @SerializedName("planet")
    var planet: String? = null,
    @SerializedName("degree")
    var degree: String? = null,
    @SerializedName("content")
    var content: String? = null
)
