/*
 * Describes one shopping cart line item: its quantity, its cart type, and the product, customer,
 * suggestion and acharya it refers to.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * The id field is a String while the other ids are Int, and the suggestionid and acharyaid keys
 * have no underscore.
 */
data class RequestCartItemDataModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("shopping_cart_type") var shoppingCartType: String? = null,
    @SerializedName("product_id") var productId: Int? = null,
    @SerializedName("customer_id") var customerId: Int? = null,
    @SerializedName("suggestionid") var suggestionId: Int? = null,
    @SerializedName("acharyaid") var acharyaId: Int? = null
)
