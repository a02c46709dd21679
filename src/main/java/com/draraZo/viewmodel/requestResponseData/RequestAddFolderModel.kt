/*
 * Nests a SavedPredictionFolderModel under the capitalized key SavedPredictionFolder, although the
 * Kotlin property is named predictionFolder; it defaults to a new instance.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.SavedPredictionFolderModel

data class RequestAddFolderModel(
    @field:SerializedName("SavedPredictionFolder")
     var predictionFolder: SavedPredictionFolderModel? = SavedPredictionFolderModel()
)
