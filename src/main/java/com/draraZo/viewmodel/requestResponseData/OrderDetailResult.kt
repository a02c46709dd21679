/*
 * Gson target for an order-detail response, combining error lists, success and status flags, an
 * image URL and image, a message and the detailed order entries.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.BlackImageModel
import com.draraZo.viewmodel.model.OrderDetailsListModel

class OrderDetailResult {

    @SerializedName("errors")
    var errorModel: ErrorModel? = ErrorModel()

    @SerializedName("success")
    var success: Int? = null

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    @SerializedName("image")
    var image: BlackImageModel? = BlackImageModel()

    /**
     * Gson fills this from any of the three spellings, and if several are present, the last one
     * read wins.
     */
    @SerializedName(value = "message", alternate = ["messsge", "Message"])
    var message: String? = null

    // JVM getter renamed to avoid clashing with the getter of Status
    @get:JvmName("getStatusFlag")
    @SerializedName("status")
    var status: Boolean? = null

    /**
     * Integer counterpart of status, keyed by the capitalized JSON name, so both keys can appear
     * in one response.
     */
    @SerializedName("Status")
    var Status: Int? = null

    @SerializedName("orders")
    var orderList: ArrayList<OrderDetailsListModel> = arrayListOf()
}
