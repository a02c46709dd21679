/*
 * Carries the checkout request that Gson turns into JSON, with each property written under the key
 * its annotation names, mixing snake_case and other casings. Both addresses and ampl_members start
 * as new empty objects, and orderItems starts as a non-null empty list, so callers can fill them
 * in place.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.AddressModel

/**
 * Every other property starts null; customPrice is a String, so its JSON value is quoted text
 * rather than a number, and orderItems is never null.
 */
data class RequestSubscriptionCheckOutDataModel(
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("shipping_rate_computation_method_system_name")
    var shippingRateComputationMethodSystemName: String? = null,
    @SerializedName("shipping_method")
    var shippingMethod: String? = null,
    @SerializedName("payment_method_system_name")
    var paymentMethodSystemName: String? = null,
    @SerializedName("billing_address")
    var billingAddress: AddressModel? = AddressModel(),
    @SerializedName("shipping_address")
    var shippingAddress: AddressModel? = AddressModel(),
    @SerializedName("order_items")
    var orderItems: ArrayList<OrderItemModel> = ArrayList(),
    @SerializedName("order_ServiceType")
    var orderServiceType: String? = null,
    @SerializedName("entityId")
    var entityId: Int? = null,
    @SerializedName("OrderTypeId")
    var orderTypeId: Int? = null,
    @SerializedName("OrderType")
    var orderType: String? = null,
    @SerializedName("userewardpoints")
    var userewardpoints: Boolean? = null,
    @SerializedName("MemberId")
    var memberId: Int? = null,
    @SerializedName("CustomCurrency")
    var customCurrency: String? = null,
    @SerializedName("OrderSource")
    var orderSource: String? = null,
    @SerializedName("CustomPrice")
    var customPrice: String? = null,
    @SerializedName("ampl_members")
    var amplMembers: MemberModel? = MemberModel()
)
