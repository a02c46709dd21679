/*
 * Wraps a subscription checkout payload under the JSON key "order" for Gson.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestSubscriptionCheckOutModel(

    @SerializedName("order")
    var requestOrder: RequestSubscriptionCheckOutDataModel? = RequestSubscriptionCheckOutDataModel()

)
