/*
 * Carries a customer id and a video id that Gson writes under matching JSON keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class VideoRequestModel (
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("videoId")
    var videoId: String? = null,
)
