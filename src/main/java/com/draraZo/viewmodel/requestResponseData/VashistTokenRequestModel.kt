/*
 * Carries the email and password that Gson writes under those JSON keys for a token request.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class VashistTokenRequestModel(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null
)
