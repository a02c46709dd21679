/*
 * Holds id and uuid strings, serialized under those names inside RequestAPPLogOutModel's
 * "CustomerLogin" object.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAPPLogOutDataModel(
    @SerializedName("id")
    var id : String? = null,
    @SerializedName("uuid")
    var uuid : String? = null,
)
