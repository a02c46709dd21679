/*
 * Gson writes the default-built GetSavedPredictionReModel under the JSON key GetSavedPrediction.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestSavedPredictionModel(
    @SerializedName("GetSavedPrediction")
    var getSavedPrediction: GetSavedPredictionReModel? = GetSavedPredictionReModel()
)
