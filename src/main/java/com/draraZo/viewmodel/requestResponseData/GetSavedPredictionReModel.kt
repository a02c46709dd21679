/*
 * Request body that identifies a saved prediction by customer, member, folder and prediction IDs,
 * each nullable and unset by default.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class GetSavedPredictionReModel(
    @SerializedName("CustomerId")
    var customerId: Int? = null,
    @SerializedName("MemberId")
    var memberId: Int? = null,
    @SerializedName("FolderId")
    var folderId: Int? = null,
    @SerializedName("PredictionId")
    var predictionId : Int? = null
)
