/*
 * Wraps a RequestAddCartItemListModel under the JSON key shopping_cart_list and defaults it to a
 * new instance rather than null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddCartModel(
    @field:SerializedName("shopping_cart_list")
     var requestAddCart: RequestAddCartItemListModel? = RequestAddCartItemListModel()
)
