/*
 * Holds a parsed server reply that Gson fills from JSON: a numeric status, user data, a token and
 * a message, each read from the keys named on its field.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.VashistUserModel

class VashistResult {
    @SerializedName(value = "success", alternate = ["Status", "status"])
    var status: Int? = null
    @SerializedName("data")
    var vashistUser: VashistUserModel = VashistUserModel()
    @SerializedName("token")
    var token: String? = null
    @SerializedName(value = "message", alternate = ["response"])
    var message: String? = null
}
