/*
 * Gson request body nesting the video-list query under the "Videos" key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestVideoListModel(
    @SerializedName("Videos")
    var requestVideoModel: RequestVideoDataModel? = RequestVideoDataModel()
)
