/*
 * Gson model of an OTP verification reply, holding status and message as nullable strings.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class ResponseOtpVerifyModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null
)
