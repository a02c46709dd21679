/*
 * Request body that nests the prediction under SavedPrediction; the field is non-nullable and
 * starts empty.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestSavPredictionInFolderModel(
    @SerializedName("SavedPrediction")
    var savedPrediction: RequestSavPredictionInFolderDataModel = RequestSavPredictionInFolderDataModel()
)
