/*
 * Gson payload for one saved prediction placed in a folder, with each property mapped to a
 * capitalized JSON key. Every field is nullable and starts null, so an instance can be created
 * empty and filled field by field. IDs are Ints, while dates, colors, content and selected text
 * are plain Strings whose format is set before assignment.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestSavPredictionInFolderDataModel(
    @SerializedName("CreatedDate")
    var createdDate: String? = null,
    @SerializedName("CustomerId")
    var customerId: Int? = null,
    @SerializedName("FolderId")
    var folderId: Int? = null,
    @SerializedName("FolderName")
    var folderName: String? = null,
    @SerializedName("HighlightedColor")
    var highlightedColor: String? = null,
    @SerializedName("MemberId")
    var memberId: Int? = null,
    @SerializedName("PredictionContent")
    var predictionContent: String? = null,
    @SerializedName("PredictionId")
    var predictionId: Int? = null,
    @SerializedName("PredictionName")
    var predictionName: String? = null,
    @SerializedName("SeletedTextList")
    var seletedTextList: String? = null,
    @SerializedName("SeverityId")
    var severityId: Int? = null,
    @SerializedName("SeverityProperty")
    var severityProperty: String? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("UpaayId")
    var upaayId: Int? = null,
    @SerializedName("UpayCategoryId")
    var upayCategoryId: Int? = null
)
