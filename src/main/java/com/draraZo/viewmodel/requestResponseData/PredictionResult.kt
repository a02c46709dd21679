/*
 * Gson reads a status, message, success code and a LuckMeterDataModel under "data" from a
 * response.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.LuckMeterDataModel

class PredictionResult {
    @SerializedName("status")
    var isStatus = false
    /**
     * Gson accepts "message", "messsge" or "Message" as the key for this field.
     */
    @SerializedName(value = "message", alternate = ["messsge", "Message"])
    var message: String? = null
    @SerializedName("success")
    var success: Int? = null
    /**
     * When "data" is absent, this keeps a fresh LuckMeterDataModel rather than null.
     */
    @SerializedName("data")
    var luckMeterDataModel: LuckMeterDataModel? = LuckMeterDataModel()
}
