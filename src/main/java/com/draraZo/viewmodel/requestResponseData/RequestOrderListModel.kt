/*
 * Wraps the order-list body under the OrderByCustomerId JSON key, starting with an empty body.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestOrderListModel (

    @SerializedName("OrderByCustomerId") var orderItemModel : RequestOrderListDataModel? = RequestOrderListDataModel()

)
