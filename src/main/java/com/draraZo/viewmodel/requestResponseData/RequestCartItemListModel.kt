/*
 * Sends several cart items as one JSON array under shopping_cart_item, defaulting to an empty
 * list.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RequestCartItemListModel(
    @SerializedName("shopping_cart_item") var shoppingCartItem: ArrayList<RequestCartItemDataModel> = arrayListOf()
)
