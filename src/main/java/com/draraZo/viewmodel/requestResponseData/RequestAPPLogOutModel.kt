/*
 * Wraps the id and uuid object under "CustomerLogin", defaulting to an empty inner object.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAPPLogOutModel(
    @SerializedName("CustomerLogin")
    var CustomerLogin: RequestAPPLogOutDataModel? = RequestAPPLogOutDataModel(),
)
