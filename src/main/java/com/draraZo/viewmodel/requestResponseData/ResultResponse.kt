/*
 * Generic Gson envelope around a payload of type T, read from "data" or "Data", plus success,
 * message, banner, count and status fields from the same JSON object.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultResponse<T>(
    @field:SerializedName(
        alternate = ["Data"],
        value = "data"
    ) val result: T?
) {
    @SerializedName("success")
    var success: Int? = null

    /**
     * Reading accepts "message", "messsge" or "Message", while writing uses "message".
     */
    @Expose
    @SerializedName(
        alternate = ["messsge", "Message"],
        value = "message"
    )
    var message: String? = null

    @SerializedName("isBannerToShow")
    var isBannerToShow: Boolean? = null

    @Expose
    @SerializedName("count")
    var count = 0
        private set

    @Expose
    @SerializedName(
        alternate = ["Status"],
        value = "status"
    )
    var status: Int? = null
        private set
}
