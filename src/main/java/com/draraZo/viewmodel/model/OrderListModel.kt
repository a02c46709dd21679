/*
 * Holds one order as Gson reads it from JSON and lets it pass between Android components as a
 * Parcelable. Each @SerializedName maps a JSON key onto a property. The parcel constructor and
 * writeToParcel together define one binary layout: every field is written and read back in the
 * same order, with matching write and read calls. CREATOR is what the framework calls to rebuild
 * an instance through that constructor. Nested customer, address, timeline and match-making models
 * are Parcelables themselves and use their own layouts inside this one.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.requestResponseData.OrderItemModel

/**
 * All properties are mutable and have defaults. Scalars default to null, the four nested models to
 * empty instances, and the two lists to empty lists. The nested defaults are not restored from a
 * parcel, so a null customer written out comes back null, not as CustomerModel().
 */
data class OrderListModel(
    @SerializedName("order_subtotal_incl_tax") var orderSubtotalInclTax: String? = null,
    @SerializedName("order_subtotal_excl_tax") var orderSubtotalExclTax: String? = null,
    @SerializedName("order_sub_total_discount_incl_tax") var orderSubTotalDiscountInclTax: String? = null,
    @SerializedName("order_sub_total_discount_excl_tax") var orderSubTotalDiscountExclTax: String? = null,
    @SerializedName("order_shipping_incl_tax") var orderShippingInclTax: String? = null,
    @SerializedName("order_shipping_excl_tax") var orderShippingExclTax: String? = null,
    @SerializedName("tax_rates") var taxRates: String? = null,
    @SerializedName("order_tax") var orderTax: String? = null,
    @SerializedName("order_discount") var orderDiscount: String? = null,
    @SerializedName("order_total") var orderTotal: String? = null,
    @SerializedName("order_custom_sub_total") var orderCustomSubTotal: String? = null,
    @SerializedName("order_custom_discount") var orderCustomDiscount: String? = null,
    @SerializedName("order_custom_total") var orderCustomTotal: String? = null,
    @SerializedName("custom_currency") var customCurrency: String? = null,
    @SerializedName("refunded_amount") var refundedAmount: String? = null,
    @SerializedName("shipping_method") var shippingMethod: String? = null,
    @SerializedName("customer") var customer: CustomerModel? = CustomerModel(),
    @SerializedName("customer_id") var customerId: Int? = null,
    @SerializedName("billing_address") var billingAddress: AddressModel? = AddressModel(),
    @SerializedName("shipping_address") var shippingAddress: AddressModel? = AddressModel(),
    @SerializedName("order_status_id") var orderStatusId: Int? = null,
    @SerializedName("order_status") var orderStatus: String? = null,
    @SerializedName("order_status_color") var orderStatusColor: String? = null,
    @SerializedName("order_status_date") var orderStatusDate: String? = null,
    @SerializedName("payment_status") var paymentStatus: String? = null,
    @SerializedName("shipping_status") var shippingStatus: String? = null,
    @SerializedName("created_on_utc") var createdOnUtc: String? = null,
    @SerializedName("payment_method_system_name") var paymentMethodSystemName: String? = null,
    @SerializedName("customer_tax_display_type") var customerTaxDisplayType: String? = null,
    @SerializedName("order_items") var orderItems: ArrayList<OrderItemModel> = arrayListOf(),
    @SerializedName("shipment_details") var shipmentDetails: ArrayList<String> = arrayListOf(),
    @SerializedName("is_return_request_allowed") var isReturnRequestAllowed: Boolean? = null,
    @SerializedName("is_cancel_allowed") var isCancelAllowed: Boolean? = null,
    @SerializedName("UpayId") var UpayId: String? = null,
    @SerializedName("Upay") var Upay: String? = null,
    @SerializedName("RuleId") var RuleId: Int? = null,
    @SerializedName("OrderPrediction") var OrderPrediction: String? = null,
    @SerializedName("OrderStatusTimeLine") var OrderStatusTimeLine: OrderStatusTimeLineModel? = OrderStatusTimeLineModel(),
    @SerializedName("PdfFileName") var PdfFileName: String? = null,
    @SerializedName("OrderTypeId") var OrderTypeId: Int? = null,
    @SerializedName("OrderType") var OrderType: String? = null,
    @SerializedName("MatchMakingDetail") var MatchMakingDetail: MatchMakingDetailModel? = MatchMakingDetailModel(),
    @SerializedName("CallSampan") var CallSampan: String? = null,
    @SerializedName("RazorPay_OrderId") var RazorPayOrderId: String? = null,
    @SerializedName("RazorPay_PaymentId") var RazorPayPaymentId: String? = null,
    @SerializedName("CRM_InvoiceLink") var CRMInvoiceLink: String? = null,
    @SerializedName("IsSubscriptionOrder") var IsSubscriptionOrder: Boolean? = null,
    @SerializedName("OrderMemberId") var OrderMemberId: Int? = null,
    @SerializedName("id") var id: Int? = null
) : Parcelable {
    // Reads fields strictly in writeToParcel's order, because a parcel has no field names and one
    // skipped or swapped read shifts every later value. Boxed values use readValue with a safe
    // cast, so a stored null, or a value of another type, becomes null. The two list reads fall
    // back to empty lists so those non-null properties never receive null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CustomerModel::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(AddressModel::class.java.classLoader),
        parcel.readParcelable(AddressModel::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(OrderItemModel.CREATOR) ?: arrayListOf(),
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(OrderStatusTimeLineModel::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(MatchMakingDetailModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // Any field added, removed or reordered here must change in the same position in the parcel
    // constructor. Appending new fields at the end of both is the simplest way to keep the two
    // aligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and records it, so readString returns null for it later.
        parcel.writeString(orderSubtotalInclTax)
        parcel.writeString(orderSubtotalExclTax)
        parcel.writeString(orderSubTotalDiscountInclTax)
        parcel.writeString(orderSubTotalDiscountExclTax)
        parcel.writeString(orderShippingInclTax)
        parcel.writeString(orderShippingExclTax)
        parcel.writeString(taxRates)
        parcel.writeString(orderTax)
        parcel.writeString(orderDiscount)
        parcel.writeString(orderTotal)
        parcel.writeString(orderCustomSubTotal)
        parcel.writeString(orderCustomDiscount)
        parcel.writeString(orderCustomTotal)
        parcel.writeString(customCurrency)
        parcel.writeString(refundedAmount)
        parcel.writeString(shippingMethod)
        // Writes the nested object's class name and then its own fields, or a null marker when
        // customer is null. flags is passed through unchanged to the nested object.
        parcel.writeParcelable(customer, flags)
        // writeValue stores a type tag before the value, which lets the nullable Int survive as
        // null. For example, customerId = null is read back as null, while 42 is read back as 42.
        parcel.writeValue(customerId)
        parcel.writeParcelable(billingAddress, flags)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeValue(orderStatusId)
        parcel.writeString(orderStatus)
        parcel.writeString(orderStatusColor)
        parcel.writeString(orderStatusDate)
        parcel.writeString(paymentStatus)
        parcel.writeString(shippingStatus)
        parcel.writeString(createdOnUtc)
        parcel.writeString(paymentMethodSystemName)
        parcel.writeString(customerTaxDisplayType)
        // Writes the list size and then each OrderItemModel through its own writeToParcel. This
        // pairs with createTypedArrayList(OrderItemModel.CREATOR) on the read side.
        parcel.writeTypedList(orderItems)
        // Pairs with createStringArrayList; an empty list round-trips as an empty list.
        parcel.writeStringList(shipmentDetails)
        // Boolean flags go through writeValue so that null stays distinct from false.
        parcel.writeValue(isReturnRequestAllowed)
        parcel.writeValue(isCancelAllowed)
        parcel.writeString(UpayId)
        parcel.writeString(Upay)
        parcel.writeValue(RuleId)
        parcel.writeString(OrderPrediction)
        // Written with flags like the other nested models; read back with the timeline model's
        // class loader.
        parcel.writeParcelable(OrderStatusTimeLine, flags)
        parcel.writeString(PdfFileName)
        parcel.writeValue(OrderTypeId)
        parcel.writeString(OrderType)
        // Uses the same nested-Parcelable pattern as customer, so a null match-making detail
        // round-trips as null.
        parcel.writeParcelable(MatchMakingDetail, flags)
        parcel.writeString(CallSampan)
        parcel.writeString(RazorPayOrderId)
        parcel.writeString(RazorPayPaymentId)
        parcel.writeString(CRMInvoiceLink)
        parcel.writeValue(IsSubscriptionOrder)
        parcel.writeValue(OrderMemberId)
        // This is the last value written, so it must remain the last read in the parcel
        // constructor.
        parcel.writeValue(id)
    }

    // Returns 0, so no special contents are reported to the framework for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives the class the static CREATOR field that Android
    // looks up when it unparcels an OrderListModel.
    companion object CREATOR : Parcelable.Creator<OrderListModel> {
        override fun createFromParcel(parcel: Parcel): OrderListModel {
            // Delegates to the parcel constructor, so reading order is defined in one place only.
            return OrderListModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. The framework fills the
         * slots when it unparcels arrays of orders.
         */
        override fun newArray(size: Int): Array<OrderListModel?> {
            return arrayOfNulls(size)
        }
    }
}
