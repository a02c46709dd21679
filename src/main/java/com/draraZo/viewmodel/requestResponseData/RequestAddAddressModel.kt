/*
 * Wraps one address object under the "address" key, defaulting to an empty one.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddAddressModel(
    @SerializedName("address")
    var address: RequestAddAddressDataModel? = RequestAddAddressDataModel(),
)
