/*
 * Coupon details for a request, serialized by Gson under snake_case JSON keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable vars that default to null, so an empty instance can be filled in
 * later.
 */
data class RequestCouponDataModel(
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("is_quick_checkout")
    var isQuickCheckout: Boolean? = null
)
