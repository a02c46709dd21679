/*
 * Combines a single cart item with a nested item list, and both default to empty instances rather
 * than null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestCartItemModel(
    @SerializedName("shopping_cart_item") var shoppingCartItem: RequestCartItemDataModel? = RequestCartItemDataModel(),
    @SerializedName("shopping_cart_list") var shoppingCartList: RequestCartItemListModel? = RequestCartItemListModel()
)
