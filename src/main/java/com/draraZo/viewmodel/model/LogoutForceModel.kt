/*
 * Holds the forced-logout reply that Gson parses, mapping the JSON keys Status, ForceLogout and
 * Message to nullable fields.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class LogoutForceModel(
    @SerializedName("Status")
    var Status: Int? = null,
    @SerializedName("ForceLogout")
    var ForceLogout: Boolean? = null,
    @SerializedName("Message")
    var Message: String? = null
)
