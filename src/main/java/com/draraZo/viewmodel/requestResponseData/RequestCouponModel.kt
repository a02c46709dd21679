/*
 * Gson request body that nests coupon data under the JSON key "discount".
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestCouponModel(
    @SerializedName("discount")
    var discount : RequestCouponDataModel? =  RequestCouponDataModel()
)
