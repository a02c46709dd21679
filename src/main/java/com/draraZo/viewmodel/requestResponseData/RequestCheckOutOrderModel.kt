/*
 * Gson request body that nests checkout order data under the JSON key "order".
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestCheckOutOrderModel(
    @SerializedName("order")
    var requestOrder: RequestCheckOutOrderDataModel? = RequestCheckOutOrderDataModel()
)
