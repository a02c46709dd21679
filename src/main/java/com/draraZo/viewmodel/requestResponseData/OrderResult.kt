/*
 * Gson target for an order-list response; it mirrors the order-detail result except that orders
 * holds list entries instead of detail entries.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.BlackImageModel
import com.draraZo.viewmodel.model.OrderListModel

class OrderResult {

    @SerializedName("errors")
    var errorModel: ErrorModel? = ErrorModel()

    @SerializedName("success")
    var success: Int? = null

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    @SerializedName("image")
    var image: BlackImageModel? = BlackImageModel()

    /**
     * Any of the three JSON spellings fills this field, and the last one present wins.
     */
    @SerializedName(value = "message", alternate = ["messsge", "Message"])
    var message: String? = null

    // JVM getter renamed to avoid clashing with the getter of Status
    @get:JvmName("getStatusFlag")
    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("Status")
    var Status: Int? = null

    /**
     * Stays an empty list when the response carries no orders key.
     */
    @SerializedName("orders")
    var orderList: ArrayList<OrderListModel> = arrayListOf()
}
