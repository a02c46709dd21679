/*
 * Gson-mapped request body that names a customer, member and folder along with a list of
 * prediction ids, so several predictions can go in one request.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestDeleteSavedPredDataModel(

    @SerializedName("CustomerId"         ) var customerId         : Int?             = null,
    @SerializedName("MemberId"           ) var memberId           : Int?             = null,
    @SerializedName("FolderId"           ) var folderId           : Int?             = null,
    @SerializedName("PredictionId"       ) var predictionId       : ArrayList<Int> = arrayListOf(),

)
