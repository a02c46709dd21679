/*
 * Inner JSON body of an order-list request, carrying a customer, status filters, paging and an
 * optional order ID under snake_case keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * The limit and page fields are strings, so they go out as JSON strings, not numbers. Unset fields
 * stay null.
 */
data class RequestOrderListDataModel (

    @SerializedName("customer_id"    ) var customerId    : Int?     = null,
    @SerializedName("shipping_status") var shippingStatus: String?  = null,
    @SerializedName("filter_type"    ) var filterType    : String?  = null,
    @SerializedName("status"         ) var status        : String?  = null,
    @SerializedName("limit"          ) var limit         : String?  = null,
    @SerializedName("page"           ) var page          : String?  = null,
    @SerializedName("order_id"       ) var orderId       : Int?     = null,
    @SerializedName("order_type"     ) var orderType     : String?  = null

)
