/*
 * Request body that wraps one version detail under the JSON key "VersionDetail", set to an empty
 * instance by default.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestUpdateVersionModel(
    @SerializedName("VersionDetail")
    var VersionDetail: RequestUpdateVersionDataModel?=RequestUpdateVersionDataModel()
)
