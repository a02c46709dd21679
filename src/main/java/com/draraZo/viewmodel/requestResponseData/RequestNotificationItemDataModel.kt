/*
 * Inner JSON body of a notification request, carrying a customer, paging values and a notification
 * ID.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson's default settings leave null fields out of the JSON.
 */
data class RequestNotificationItemDataModel (

    @SerializedName("CustomerId"           ) var customerId           : Int?    = null,
    @SerializedName("pagesize"             ) var pagesize             : Int?    = null,
    @SerializedName("pageindex"            ) var pageindex            : Int?    = null,
    @SerializedName("NotificationId"       ) var notificationId        : String? = null,

)
