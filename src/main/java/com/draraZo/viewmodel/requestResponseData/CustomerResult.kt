/*
 * Holds a parsed response: a message, a success code and a customer list.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.UserModel

class CustomerResult {
    /**
     * When reading, Gson also accepts the keys messsge and Message.
     */
    @SerializedName(value = "message" , alternate = ["messsge","Message"])
    var message: String? = null

    @SerializedName("success")
    var success: Int? = null

    @SerializedName("customers")
    var customerList: ArrayList<UserModel> = ArrayList()
}
