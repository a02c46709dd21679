/*
 * Request body for adding a product to the shopping cart, converted by Gson to JSON using the key
 * in each SerializedName rather than the Kotlin property name.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a no-argument instance carries no values until callers set the
 * ones they need.
 */
data class RequestAddCartItemModel(
    @field:SerializedName("quantity")
     var quantity: kotlin.Int? = null,
    @field:SerializedName("shopping_cart_type")
     var shoppingCartType: String? = null,
    @field:SerializedName("product_id")
     var productId: kotlin.Int? = null,
    @field:SerializedName("customer_id")
     var customerId: kotlin.Int? = null,
    @field:SerializedName("suggestionid")
     var suggestionid: kotlin.Int? = null,
    @field:SerializedName("acharyaid")
     var acharyaid: kotlin.Int? = null
)
