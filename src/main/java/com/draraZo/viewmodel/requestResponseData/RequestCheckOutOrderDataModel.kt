/*
 * Holds a checkout order request that Gson turns into JSON under the exact keys in each
 * @SerializedName annotation, which mix PascalCase and snake_case. A Kotlin property can be
 * renamed without changing the JSON, but editing an annotation string changes the key that is
 * sent.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.AddressModel

/**
 * Both addresses start as fresh AddressModel instances rather than null, so they are serialized as
 * objects even when never filled in. The remaining fields default to null, and Gson's default
 * settings omit them unless a caller assigns a value.
 */
data class RequestCheckOutOrderDataModel(
    @SerializedName("OrderType")
    var orderType: String?=null,
    @SerializedName("OrderTypeId")
    var orderTypeId: Int?=null,
    @SerializedName("billing_address")
    var billingAddress: AddressModel? = AddressModel(),
    @SerializedName("customer_id")
    var customerId: Int?=null,
    @SerializedName("payment_method_system_name")
    var paymentMethodSystemName: String?=null,
    @SerializedName("shipping_address")
    var shippingAddress: AddressModel? = AddressModel(),

    @SerializedName("shipping_method")
    var shippingMethod: String?=null,
    @SerializedName("shipping_rate_computation_method_system_name")
    var shippingRateComputationMethodSystemName: String?=null,

    @SerializedName("userewardpoints")
    var userewardpoints: Boolean?=null,
    @SerializedName("MemberId")
    var memberId: Int?=null,

    @SerializedName("CustomCurrency")
    var customCurrency: String?=null,
    @SerializedName("OrderSource")
    var orderSource: String?=null,
    @SerializedName("CustomPrice")
    var customPrice: Int?=null)
