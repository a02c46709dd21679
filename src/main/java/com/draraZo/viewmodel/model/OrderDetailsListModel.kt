/*
 * Holds the details of one order, decoded from JSON through the Gson SerializedName keys, and lets
 * that object travel between Android components as a Parcelable. Data comes in two ways: Gson
 * fills the constructor properties, while the Parcel constructor first runs the all-defaults
 * constructor and then overwrites every field from a Parcel that writeToParcel produced. Both
 * methods follow one fixed field sequence, with the scalar and nested-object fields first and the
 * five lists last. Any field that is added, removed or moved must change in both places. CREATOR
 * is the entry point Android uses to rebuild instances.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. Nullable
 * scalars default to null, the three addresses and customValues to fresh empty objects, and the
 * five lists to empty mutable lists that the Parcel constructor fills in place.
 */
data class OrderDetailsListModel(

    @SerializedName("print_mode")
    var printMode: Boolean? = null,

    @SerializedName("pdf_invoice_disabled")
    var pdfInvoiceDisabled: Boolean? = null,

    @SerializedName("custom_order_number")
    var customOrderNumber: String? = null,

    @SerializedName("created_on")
    var createdOn: String? = null,

    @SerializedName("order_status_id")
    var orderStatusId: Int? = null,

    @SerializedName("order_status")
    var orderStatus: String? = null,

    @SerializedName("order_status_color")
    var orderStatusColor: String? = null,

    @SerializedName("order_status_date")
    var orderStatusDate: String? = null,

    @SerializedName("is_re_order_allowed")
    var isReOrderAllowed: Boolean? = null,

    @SerializedName("is_return_request_allowed")
    var isReturnRequestAllowed: Boolean? = null,

    @SerializedName("is_cancel_allowed")
    var isCancelAllowed: Boolean? = null,

    @SerializedName("is_shippable")
    var isShippable: Boolean? = null,

    @SerializedName("pickup_in_store")
    var pickupInStore: Boolean? = null,

    @SerializedName("pickup_address")
    var pickupAddress: AddressModel? = AddressModel(),

    @SerializedName("shipping_status")
    var shippingStatus: String? = null,

    @SerializedName("shipping_address")
    var shippingAddress: AddressModel? = AddressModel(),

    @SerializedName("shipping_method")
    var shippingMethod: String? = null,

    @SerializedName("shipments")
    var shipmentList: ArrayList<ShipmentTrackingModel> = arrayListOf(),

    @SerializedName("billing_address")
    var billingAddress: AddressModel? = AddressModel(),

    @SerializedName("vat_number")
    var vatNumber: String? = null,

    @SerializedName("payment_method")
    var paymentMethod: String? = null,

    @SerializedName("payment_method_status")
    var paymentMethodStatus: String? = null,

    @SerializedName("can_re_post_process_payment")
    var canRePostProcessPayment: Boolean? = null,

    @SerializedName("custom_values")
    var customValues: CustomValueModel? = CustomValueModel(),

    @SerializedName("order_subtotal")
    var orderSubtotal: String? = null,

    @SerializedName("order_sub_total_discount")
    var orderSubTotalDiscount: String? = null,

    @SerializedName("order_shipping")
    var orderShipping: String? = null,

    @SerializedName("payment_method_additional_fee")
    var paymentMethodAdditionalFee: String? = null,

    @SerializedName("checkout_attribute_info")
    var checkoutAttributeInfo: String? = null,

    @SerializedName("prices_include_tax")
    var pricesIncludeTax: Boolean? = null,

    @SerializedName("display_tax_shipping_info")
    var displayTaxShippingInfo: Boolean? = null,

    @SerializedName("tax")
    var tax: String? = null,

    @SerializedName("tax_rates")
    var taxRates: ArrayList<TaxRateModel> = arrayListOf(),

    @SerializedName("display_tax")
    var displayTax: Boolean? = null,

    @SerializedName("display_tax_rates")
    var displayTaxRates: Boolean? = null,

    @SerializedName("order_total_discount")
    var orderTotalDiscount: String? = null,

    @SerializedName("redeemed_reward_points")
    var redeemedRewardPoints: Int? = null,

    @SerializedName("redeemed_reward_points_amount")
    var redeemedRewardPointsAmount: String? = null,

    @SerializedName("order_total")
    var orderTotal: String? = null,

    @SerializedName("gift_cards")
    var giftCards: ArrayList<String> = arrayListOf(),

    @SerializedName("show_sku")
    var showSku: Boolean? = null,

    @SerializedName("items")
    var items: ArrayList<OrderDetailsItemModel> = arrayListOf(),

    @SerializedName("order_notes")
    var orderNotes: ArrayList<String> = arrayListOf(),

    @SerializedName("show_vendor_name")
    var showVendorName: Boolean? = null,

    @SerializedName("PdfFileName")
    var PdfFileName: String? = null,

    @SerializedName("RazorPay_OrderId")
    var RazorPayOrderId: String? = null,

    @SerializedName("custom_currency")
    var customCurrency: String? = null,

    @SerializedName("sub_total_custom_price")
    var subTotalCustomPrice: String? = null,

    @SerializedName("total_custom_discount")
    var totalCustomDiscount: String? = null,

    @SerializedName("total_custom_price")
    var totalCustomPrice: String? = null,

    @SerializedName("IsSubscriptionOrder")
    var IsSubscriptionOrder: Boolean? = null,

    @SerializedName("id")
    var id: Int? = null
) : Parcelable {

    // Delegating to this() first gives every property its default. This matters for the lists,
    // because readTypedList and readStringList fill the existing empty ArrayList instances rather
    // than creating new ones.
    constructor(parcel: Parcel) : this() {
        // readValue returns null when writeValue was given null, and the safe cast keeps that
        // null. A flag that was absent therefore stays null instead of turning into false; for
        // example, an order with isCancelAllowed null comes back with isCancelAllowed null.
        printMode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        pdfInvoiceDisabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        customOrderNumber = parcel.readString()
        createdOn = parcel.readString()
        // Int fields use the same nullable readValue path as the flags, so orderStatusId,
        // redeemedRewardPoints and id come back as null rather than 0 when no value was written.
        orderStatusId = parcel.readValue(Int::class.java.classLoader) as? Int
        orderStatus = parcel.readString()
        orderStatusColor = parcel.readString()
        orderStatusDate = parcel.readString()
        isReOrderAllowed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isReturnRequestAllowed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isCancelAllowed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isShippable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        pickupInStore = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // readParcelable gives back null when null was written, so a null pickup address replaces
        // the default AddressModel() rather than keeping it. The same holds for the shipping and
        // billing addresses and for customValues.
        pickupAddress = parcel.readParcelable(AddressModel::class.java.classLoader)
        shippingStatus = parcel.readString()
        shippingAddress = parcel.readParcelable(AddressModel::class.java.classLoader)
        shippingMethod = parcel.readString()
        billingAddress = parcel.readParcelable(AddressModel::class.java.classLoader)
        vatNumber = parcel.readString()
        paymentMethod = parcel.readString()
        paymentMethodStatus = parcel.readString()
        canRePostProcessPayment = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        customValues = parcel.readParcelable(CustomValueModel::class.java.classLoader)
        orderSubtotal = parcel.readString()
        orderSubTotalDiscount = parcel.readString()
        orderShipping = parcel.readString()
        paymentMethodAdditionalFee = parcel.readString()
        checkoutAttributeInfo = parcel.readString()
        pricesIncludeTax = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        displayTaxShippingInfo = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        tax = parcel.readString()
        displayTax = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        displayTaxRates = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        orderTotalDiscount = parcel.readString()
        // The point count is read as a nullable Int and the matching amount as a String, so each
        // read call must match the type its write used.
        redeemedRewardPoints = parcel.readValue(Int::class.java.classLoader) as? Int
        redeemedRewardPointsAmount = parcel.readString()
        orderTotal = parcel.readString()
        showSku = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showVendorName = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        PdfFileName = parcel.readString()
        RazorPayOrderId = parcel.readString()
        customCurrency = parcel.readString()
        subTotalCustomPrice = parcel.readString()
        totalCustomDiscount = parcel.readString()
        totalCustomPrice = parcel.readString()
        IsSubscriptionOrder = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        // The lists are read last, in the order shipments, tax rates, gift cards, items, notes.
        // This matches the tail of writeToParcel, even though shipmentList sits among the
        // addresses in the constructor parameters. Each element type's CREATOR rebuilds its
        // entries.
        parcel.readTypedList(shipmentList, ShipmentTrackingModel.CREATOR)
        parcel.readTypedList(taxRates, TaxRateModel.CREATOR)
        // Gift cards and order notes are plain strings, so they use the string-list form, which
        // needs no creator.
        parcel.readStringList(giftCards)
        parcel.readTypedList(items, OrderDetailsItemModel.CREATOR)
        parcel.readStringList(orderNotes)
    }

    // No field holds a file descriptor, so the content flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // Write order here is the wire layout the parcel constructor reads back; keep both in step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Boolean or Int goes through writeValue, which records a type tag with the
        // value and so can carry null; writeString also accepts null. Reading a field back with a
        // different kind of call than it was written with would shift every later field.
        parcel.writeValue(printMode)
        parcel.writeValue(pdfInvoiceDisabled)
        parcel.writeString(customOrderNumber)
        parcel.writeString(createdOn)
        parcel.writeValue(orderStatusId)
        parcel.writeString(orderStatus)
        parcel.writeString(orderStatusColor)
        parcel.writeString(orderStatusDate)
        parcel.writeValue(isReOrderAllowed)
        parcel.writeValue(isReturnRequestAllowed)
        parcel.writeValue(isCancelAllowed)
        parcel.writeValue(isShippable)
        parcel.writeValue(pickupInStore)
        // writeParcelable records the object's class name before its own data, which
        // readParcelable resolves with the class loader passed on the read side.
        parcel.writeParcelable(pickupAddress, flags)
        parcel.writeString(shippingStatus)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeString(shippingMethod)
        parcel.writeParcelable(billingAddress, flags)
        parcel.writeString(vatNumber)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentMethodStatus)
        parcel.writeValue(canRePostProcessPayment)
        parcel.writeParcelable(customValues, flags)
        parcel.writeString(orderSubtotal)
        parcel.writeString(orderSubTotalDiscount)
        parcel.writeString(orderShipping)
        parcel.writeString(paymentMethodAdditionalFee)
        parcel.writeString(checkoutAttributeInfo)
        parcel.writeValue(pricesIncludeTax)
        parcel.writeValue(displayTaxShippingInfo)
        parcel.writeString(tax)
        parcel.writeValue(displayTax)
        parcel.writeValue(displayTaxRates)
        parcel.writeString(orderTotalDiscount)
        parcel.writeValue(redeemedRewardPoints)
        parcel.writeString(redeemedRewardPointsAmount)
        // All amounts such as the subtotal, shipping and total are strings, so they go through
        // writeString, with no numeric conversion on either side.
        parcel.writeString(orderTotal)
        parcel.writeValue(showSku)
        parcel.writeValue(showVendorName)
        parcel.writeString(PdfFileName)
        parcel.writeString(RazorPayOrderId)
        parcel.writeString(customCurrency)
        parcel.writeString(subTotalCustomPrice)
        parcel.writeString(totalCustomDiscount)
        parcel.writeString(totalCustomPrice)
        parcel.writeValue(IsSubscriptionOrder)
        parcel.writeValue(id)
        // writeTypedList stores the element count and then each element through its own
        // writeToParcel. The reader therefore needs only the element type's CREATOR, with no class
        // name per entry.
        parcel.writeTypedList(shipmentList)
        parcel.writeTypedList(taxRates)
        // The string lists are written with their count followed by each string, and they are read
        // back into the existing empty lists.
        parcel.writeStringList(giftCards)
        parcel.writeTypedList(items)
        parcel.writeStringList(orderNotes)
    }



    // The companion object is named CREATOR so that it is exposed as the static CREATOR field that
    // the Android Parcelable machinery looks up on the class.
    companion object CREATOR : Parcelable.Creator<OrderDetailsListModel> {
        /**
         * Delegates to the Parcel constructor, which reads the fields in the same order
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsListModel {
            return OrderDetailsListModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for code that unparcels
         * arrays of orders.
         */
        override fun newArray(size: Int): Array<OrderDetailsListModel?> {
            return arrayOfNulls(size)
        }
    }
}
