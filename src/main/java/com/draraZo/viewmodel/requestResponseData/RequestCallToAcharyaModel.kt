/*
 * Request body linking an acharya and a customer by id and phone, with an order id and a product
 * id.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson's default settings leave null fields out of the JSON.
 */
data class RequestCallToAcharyaModel(
    @SerializedName("acharya_id") var acharyaId: Int? = null,
    @SerializedName("acharya_phone") var acharyaPhone: String? = null,
    @SerializedName("customer_id") var customerId: Int? = null,
    @SerializedName("customer_phone") var customerPhone: String? = null,
    @SerializedName("order_id") var orderId: Int? = null,
    @SerializedName("product_id") var productId: Int? = null
)
