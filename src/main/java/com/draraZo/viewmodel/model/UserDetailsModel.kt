package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The birth details a chart was computed for.
 */
data class UserDetailsModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("tob")
    var tob: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("timezone")
    var timezone: Double? = null,
    @SerializedName("lagan")
    var lagan: String? = null,
    @SerializedName("rashi")
    var rashi: String? = null,
    @SerializedName("nakshatra")
    var nakshatra: String? = null
) : Serializable
