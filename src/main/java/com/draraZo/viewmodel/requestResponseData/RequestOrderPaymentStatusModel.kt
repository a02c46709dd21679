/*
 * Wraps the payment-status body under the OrderPaymentStatus JSON key, defaulting to an empty body
 * rather than null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestOrderPaymentStatusModel (

    @SerializedName("OrderPaymentStatus" ) var orderPaymentStatus : RequestOrderPaymentStatusDataModel?  = RequestOrderPaymentStatusDataModel()

)
