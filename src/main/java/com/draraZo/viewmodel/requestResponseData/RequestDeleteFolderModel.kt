/*
 * Wraps the folder-delete payload under the key DeleteSavedPrediction; it defaults to an empty
 * inner model, so the key is written unless set to null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestDeleteFolderModel(
        @SerializedName("DeleteSavedPrediction")
        var deleteSavedPredictionFolder: RequestDeleteFolderDataModel? = RequestDeleteFolderDataModel(),
)
