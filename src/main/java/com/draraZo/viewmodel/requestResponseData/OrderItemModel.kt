package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * Keys are snake_case, unlike the PascalCase keys of the other request models.
 */
data class OrderItemModel(
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("acharya_id")
    var acharyaId: Int? = null,
    @SerializedName("suggestion_id")
    var suggestionId: Int? = null
)
