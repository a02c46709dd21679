/*
 * Generic Gson envelope like ResultResponse, but its payload is read only from the "Data" key and
 * it has no banner flag.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultResponse1<T>(
    @field:SerializedName(
        "Data"
    ) val result: T
) {
    @SerializedName("success")
    var success: Int? = null

    @Expose
    @SerializedName(
        alternate = ["messsge", "Message"],
        value = "message"
    )
    var message: String? = null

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
