/*
 * Inner object of a rewards request, with customerId and showNotActivated both starting null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestRewardsDataModel(
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("showNotActivated")
    var showNotActivated: Boolean? = null
)
