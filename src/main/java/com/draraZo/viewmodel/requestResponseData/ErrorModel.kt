/*
 * Gson-mapped error payload: each field collects the strings listed under its JSON key and stays
 * empty when that key is absent.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("CustomPrice")
    var customPrice: ArrayList<String?> = arrayListOf(),
    @SerializedName("OTP Not Matched")
    var OTPNotMatched: ArrayList<String?> = arrayListOf(),
    @SerializedName("order")
    var order: ArrayList<String?> = arrayListOf()
)
