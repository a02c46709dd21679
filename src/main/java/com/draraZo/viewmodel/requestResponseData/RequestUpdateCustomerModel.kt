/*
 * Wraps customer update fields under the JSON key "customer" for a Gson request.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestUpdateCustomerModel(

    @SerializedName("customer")
    var customer: UpdateCustomerModel? = UpdateCustomerModel()

)
