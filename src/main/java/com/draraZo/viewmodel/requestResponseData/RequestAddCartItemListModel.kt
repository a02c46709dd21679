/*
 * Sends cart items as a "shopping_cart_item" JSON array, starting as an empty non-null list.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddCartItemListModel(
    @SerializedName("shopping_cart_item")
    var shoppingCartItemList: ArrayList<RequestAddCartItemModel> = ArrayList(),
)
