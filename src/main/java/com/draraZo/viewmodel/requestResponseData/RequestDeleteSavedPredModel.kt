/*
 * Wraps the delete fields under one JSON key; a new instance starts with an empty inner model
 * rather than null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestDeleteSavedPredModel(
    @SerializedName("DeleteCustomSavePredictionDto")
    var deleteSavePredictionModel: RequestDeleteSavedPredDataModel? = RequestDeleteSavedPredDataModel()
)
