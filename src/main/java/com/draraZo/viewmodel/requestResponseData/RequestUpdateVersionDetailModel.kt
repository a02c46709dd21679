/*
 * Gson model of a version record with its flags, OS and creation and update times, the times kept
 * as plain strings.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys keep capitals such as "ForceUpdate" while the Kotlin properties are camel-cased.
 */
data class RequestUpdateVersionDetailModel(

    @SerializedName("Version")
    var version: String? = null,

    @SerializedName("ForceUpdate")
    var forceUpdate: Boolean? = null,

    @SerializedName("ForceLogOut")
    var forceLogOut: Boolean? = null,

    @SerializedName("OS")
    var oS: String? = null,

    @SerializedName("CreatedOnUtc")
    var createdOnUtc: String? = null,

    @SerializedName("UpdatedOnUtc")
    var updatedOnUtc: String? = null,

    @SerializedName("id")
    var id: Int? = null

)
