/*
 * Gson model of a version record with id, version, OS and force-update and force-logout flags;
 * fields left null are dropped under Gson's default settings.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestUpdateVersionDataModel(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("Version")
    var Version: String? = null,

    @SerializedName("ForceUpdate")
    var ForceUpdate: Boolean? = null,

    @SerializedName("ForceLogOut")
    var ForceLogOut: Boolean? = null,

    @SerializedName("OS")
    var OS: String? = null

)
