/*
 * Gson request body wrapping one video-like payload under the "videocustomerlike" key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestVideoLikeModel(
    @SerializedName("videocustomerlike")
    var videocustomerlike: VideoRequestModel? = VideoRequestModel()
)
