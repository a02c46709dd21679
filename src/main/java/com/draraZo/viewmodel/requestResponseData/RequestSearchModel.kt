/*
 * Wraps RequestSearchDataModel under the GeneralSearch key and defaults to an empty inner
 * instance.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestSearchModel(
    @SerializedName("GeneralSearch")
    var generalSearch: RequestSearchDataModel? = RequestSearchDataModel()
)
