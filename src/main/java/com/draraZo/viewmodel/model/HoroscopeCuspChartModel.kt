package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A house cusp of the KP chart.
 */
data class HoroscopeCuspChartModel(
    @SerializedName("house")
    var house: Int? = null,
    @SerializedName("degreeHouse")
    var degreeHouse: String? = null,
    @SerializedName("rl")
    var rl: String? = null,
    @SerializedName("nl")
    var nl: String? = null,
    @SerializedName("sl")
    var sl: String? = null,
    @SerializedName("ssl")
    var ssl: String? = null,
    @SerializedName("significaters")
    var significaters: String? = null,
    @SerializedName("nakSigni")
    var nakSigni: String? = null,
    @SerializedName("subSigni")
    var subSigni: String? = null,
    var isSelected: Boolean = false
) : Serializable
