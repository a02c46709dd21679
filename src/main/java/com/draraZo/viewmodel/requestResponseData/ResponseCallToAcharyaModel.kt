/*
 * Gson model of a call-to-acharya reply that maps snake_case and mixed-case JSON keys onto
 * nullable fields, so any key missing from the reply leaves its field null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class ResponseCallToAcharyaModel(
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("customer_phone")
    var customerPhone: String? = null,
    @SerializedName("acharya_id")
    var acharyaId: Int? = null,
    @SerializedName("acharya_phone")
    var acharyaPhone: String? = null,
    @SerializedName("DID_number")
    var dIDNumber: String? = null,
    @SerializedName("Ref_Log_Id")
    var refLogId: String? = null,
    @SerializedName("call_expiry_second")
    var callExpirySecond: String? = null,
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("display_message")
    var displayMessage: String? = null,
    @SerializedName("id")
    var id: Int? = null
)
