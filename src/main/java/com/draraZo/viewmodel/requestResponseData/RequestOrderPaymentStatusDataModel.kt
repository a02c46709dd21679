/*
 * Inner JSON body that reports a payment outcome, pairing an integer order ID with Razorpay order
 * and payment ID strings.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * All fields start null, so a caller fills only the ones it has before serialization.
 */
data class RequestOrderPaymentStatusDataModel (

    @SerializedName("OrderId"           ) var orderId           : Int?    = null,
    @SerializedName("PaymentResponse"   ) var paymentResponse   : String? = null,
    @SerializedName("PaymentStatus"     ) var paymentStatus     : String? = null,
    @SerializedName("RazorPay_OrderId"  ) var razorPayOrderId   : String? = null,
    @SerializedName("RazorPay_PaymentId") var razorPayPaymentId : String? = null

)
