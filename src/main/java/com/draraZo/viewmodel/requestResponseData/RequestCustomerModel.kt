/*
 * Gson request body that nests a customer under the JSON key "customer".
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestCustomerModel(
    @SerializedName("customer")
    var customer : CustomerModel? = CustomerModel()
)
