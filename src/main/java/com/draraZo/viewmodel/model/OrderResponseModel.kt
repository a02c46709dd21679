/*
 * Carries one order's details as returned by the server, including status, permission flags,
 * addresses, payment and tax fields, money amounts and line items. Gson fills the properties from
 * JSON using the keys in each @SerializedName. The object can also be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in one fixed sequence, and the
 * Parcel constructor must read them back in exactly that sequence. equals, hashCode and toString
 * are written out by hand and cover the same properties in declaration order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and has a default, so an empty instance can be built and filled later.
 * Scalar fields default to null. The three addresses default to fresh empty AddressModel objects,
 * and the lists default to empty ArrayLists. The JSON keys are not all in one style: most are
 * snake_case, but "PdfFileName", "RazorPay_OrderId" and "IsSubscriptionOrder" are not, so each
 * annotation must match the server's key exactly.
 */
data class OrderResponseModel(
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
    var shipments: ArrayList<String> = arrayListOf(),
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
    var items: ArrayList<CartProductModel> = arrayListOf(),
    @SerializedName("order_notes")
    var orderNotes: ArrayList<String> = arrayListOf(),
    @SerializedName("show_vendor_name")
    var showVendorName: Boolean? = null,
    @SerializedName("PdfFileName")
    var pdfFileName: String? = null,
    @SerializedName("RazorPay_OrderId")
    var razorPayOrderId: String? = null,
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
    // Rebuilds an instance from a Parcel by passing the values positionally to the primary
    // constructor. The reads must follow writeToParcel's order one for one. Nullable Booleans and
    // Ints come back through readValue, which returns Any?, so "as? Boolean" or "as? Int" turns a
    // stored null into a null property. If the order drifts, the safe casts can yield null instead
    // of throwing, and later reads pick up the wrong bytes. The "?: arrayListOf()" fallbacks keep
    // the non-null list properties non-null when the parcel holds a null list.
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as? Int,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readParcelable<com.draraZo.viewmodel.model.AddressModel>(com.draraZo.viewmodel.model.AddressModel::class.java.classLoader),
        source.readString(),
        source.readParcelable<com.draraZo.viewmodel.model.AddressModel>(com.draraZo.viewmodel.model.AddressModel::class.java.classLoader),
        source.readString(),
        source.createStringArrayList() ?: arrayListOf(),
        source.readParcelable<com.draraZo.viewmodel.model.AddressModel>(com.draraZo.viewmodel.model.AddressModel::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readString(),
        source.createTypedArrayList(TaxRateModel.CREATOR) ?: arrayListOf(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as? Int,
        source.readString(),
        source.readString(),
        source.createStringArrayList() ?: arrayListOf(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.createTypedArrayList(CartProductModel.CREATOR) ?: arrayListOf(),
        source.createStringArrayList() ?: arrayListOf(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as? Boolean,
        source.readValue(Int::class.java.classLoader) as? Int
    )

    // Returns 0 because nothing written into the parcel is a file descriptor.
    override fun describeContents() = 0

    // Compares every one of the declared properties in declaration order and stops at the first
    // mismatch. This gives the same result as the data-class equality it replaces.
    override fun equals(o: Any?): Boolean {
        // Identity shortcut: the same reference is equal without checking any fields.
        if (this === o) return true
        // The class is final, so this check accepts only other OrderResponseModel instances; it
        // also smart-casts o so its fields can be read below.
        if (o !is OrderResponseModel) return false
        if (printMode != o.printMode) return false
        if (pdfInvoiceDisabled != o.pdfInvoiceDisabled) return false
        if (customOrderNumber != o.customOrderNumber) return false
        if (createdOn != o.createdOn) return false
        if (orderStatusId != o.orderStatusId) return false
        if (orderStatus != o.orderStatus) return false
        if (orderStatusColor != o.orderStatusColor) return false
        if (orderStatusDate != o.orderStatusDate) return false
        if (isReOrderAllowed != o.isReOrderAllowed) return false
        if (isReturnRequestAllowed != o.isReturnRequestAllowed) return false
        if (isCancelAllowed != o.isCancelAllowed) return false
        if (isShippable != o.isShippable) return false
        if (pickupInStore != o.pickupInStore) return false
        // The address fields are compared with AddressModel's own equals. Two null addresses count
        // as equal, but a null address never equals an empty AddressModel().
        if (pickupAddress != o.pickupAddress) return false
        if (shippingStatus != o.shippingStatus) return false
        if (shippingAddress != o.shippingAddress) return false
        if (shippingMethod != o.shippingMethod) return false
        // ArrayList equality is element by element and depends on order, so the same shipments in
        // a different order make the orders unequal.
        if (shipments != o.shipments) return false
        if (billingAddress != o.billingAddress) return false
        if (vatNumber != o.vatNumber) return false
        if (paymentMethod != o.paymentMethod) return false
        if (paymentMethodStatus != o.paymentMethodStatus) return false
        if (canRePostProcessPayment != o.canRePostProcessPayment) return false
        if (orderSubtotal != o.orderSubtotal) return false
        if (orderSubTotalDiscount != o.orderSubTotalDiscount) return false
        if (orderShipping != o.orderShipping) return false
        if (paymentMethodAdditionalFee != o.paymentMethodAdditionalFee) return false
        if (checkoutAttributeInfo != o.checkoutAttributeInfo) return false
        if (pricesIncludeTax != o.pricesIncludeTax) return false
        if (displayTaxShippingInfo != o.displayTaxShippingInfo) return false
        if (tax != o.tax) return false
        if (taxRates != o.taxRates) return false
        if (displayTax != o.displayTax) return false
        if (displayTaxRates != o.displayTaxRates) return false
        if (orderTotalDiscount != o.orderTotalDiscount) return false
        if (redeemedRewardPoints != o.redeemedRewardPoints) return false
        if (redeemedRewardPointsAmount != o.redeemedRewardPointsAmount) return false
        if (orderTotal != o.orderTotal) return false
        if (giftCards != o.giftCards) return false
        if (showSku != o.showSku) return false
        // Line items are compared through CartProductModel's equals, element by element and in
        // list order.
        if (items != o.items) return false
        if (orderNotes != o.orderNotes) return false
        if (showVendorName != o.showVendorName) return false
        if (pdfFileName != o.pdfFileName) return false
        if (razorPayOrderId != o.razorPayOrderId) return false
        if (customCurrency != o.customCurrency) return false
        if (subTotalCustomPrice != o.subTotalCustomPrice) return false
        if (totalCustomDiscount != o.totalCustomDiscount) return false
        if (totalCustomPrice != o.totalCustomPrice) return false
        if (IsSubscriptionOrder != o.IsSubscriptionOrder) return false
        // id is compared last, so two objects with the same id but any other difference are still
        // unequal.
        if (id != o.id) return false
        return true
    }

    // Builds the hash by starting from the first field and then, for each later field, multiplying
    // the running value by 31 and adding that field's hash. A null field adds 0. It covers the
    // same fields that equals checks, so equal objects always hash alike.
    override fun hashCode(): Int {
        // Example: if printMode is true, the start is Boolean's hash, 1231. If pdfInvoiceDisabled
        // is null, the next step gives 31 * 1231 + 0 = 38161.
        var result = printMode?.hashCode() ?: 0
        // Int arithmetic here wraps silently on overflow; with this many fields that is expected
        // and harmless to the result's use as a hash.
        result = 31 * result + (pdfInvoiceDisabled?.hashCode() ?: 0)
        result = 31 * result + (customOrderNumber?.hashCode() ?: 0)
        result = 31 * result + (createdOn?.hashCode() ?: 0)
        result = 31 * result + (orderStatusId?.hashCode() ?: 0)
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (orderStatusColor?.hashCode() ?: 0)
        result = 31 * result + (orderStatusDate?.hashCode() ?: 0)
        result = 31 * result + (isReOrderAllowed?.hashCode() ?: 0)
        result = 31 * result + (isReturnRequestAllowed?.hashCode() ?: 0)
        result = 31 * result + (isCancelAllowed?.hashCode() ?: 0)
        result = 31 * result + (isShippable?.hashCode() ?: 0)
        result = 31 * result + (pickupInStore?.hashCode() ?: 0)
        result = 31 * result + (pickupAddress?.hashCode() ?: 0)
        result = 31 * result + (shippingStatus?.hashCode() ?: 0)
        result = 31 * result + (shippingAddress?.hashCode() ?: 0)
        result = 31 * result + (shippingMethod?.hashCode() ?: 0)
        // The list fields are non-null, so they are hashed directly with no null fallback. An
        // empty ArrayList hashes to 1, not 0.
        result = 31 * result + shipments.hashCode()
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (vatNumber?.hashCode() ?: 0)
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodStatus?.hashCode() ?: 0)
        result = 31 * result + (canRePostProcessPayment?.hashCode() ?: 0)
        result = 31 * result + (orderSubtotal?.hashCode() ?: 0)
        result = 31 * result + (orderSubTotalDiscount?.hashCode() ?: 0)
        result = 31 * result + (orderShipping?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodAdditionalFee?.hashCode() ?: 0)
        result = 31 * result + (checkoutAttributeInfo?.hashCode() ?: 0)
        result = 31 * result + (pricesIncludeTax?.hashCode() ?: 0)
        result = 31 * result + (displayTaxShippingInfo?.hashCode() ?: 0)
        result = 31 * result + (tax?.hashCode() ?: 0)
        // The hash of taxRates depends on TaxRateModel's hashCode for every element and on their
        // order.
        result = 31 * result + taxRates.hashCode()
        result = 31 * result + (displayTax?.hashCode() ?: 0)
        result = 31 * result + (displayTaxRates?.hashCode() ?: 0)
        result = 31 * result + (orderTotalDiscount?.hashCode() ?: 0)
        result = 31 * result + (redeemedRewardPoints?.hashCode() ?: 0)
        result = 31 * result + (redeemedRewardPointsAmount?.hashCode() ?: 0)
        result = 31 * result + (orderTotal?.hashCode() ?: 0)
        result = 31 * result + giftCards.hashCode()
        result = 31 * result + (showSku?.hashCode() ?: 0)
        // A change to any field of any cart item changes this hash. An instance used as a HashMap
        // key or Set member must not be mutated while stored there.
        result = 31 * result + items.hashCode()
        result = 31 * result + orderNotes.hashCode()
        result = 31 * result + (showVendorName?.hashCode() ?: 0)
        result = 31 * result + (pdfFileName?.hashCode() ?: 0)
        result = 31 * result + (razorPayOrderId?.hashCode() ?: 0)
        result = 31 * result + (customCurrency?.hashCode() ?: 0)
        result = 31 * result + (subTotalCustomPrice?.hashCode() ?: 0)
        result = 31 * result + (totalCustomDiscount?.hashCode() ?: 0)
        result = 31 * result + (totalCustomPrice?.hashCode() ?: 0)
        result = 31 * result + (IsSubscriptionOrder?.hashCode() ?: 0)
        // id is the final term, so it is multiplied by 31 the fewest times of all fields.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    // Lists every property as name=value in declaration order, and nested models and lists use
    // their own toString. Two labels differ from their property names: pdfFileName prints as
    // "PdfFileName" and razorPayOrderId as "RazorPayOrderId".
    override fun toString(): String =
        "OrderResponseModel(printMode=$printMode, " +
                "pdfInvoiceDisabled=$pdfInvoiceDisabled, " +
                "customOrderNumber=$customOrderNumber, " +
                "createdOn=$createdOn, " +
                "orderStatusId=$orderStatusId, " +
                "orderStatus=$orderStatus, " +
                "orderStatusColor=$orderStatusColor, " +
                "orderStatusDate=$orderStatusDate, " +
                "isReOrderAllowed=$isReOrderAllowed, " +
                "isReturnRequestAllowed=$isReturnRequestAllowed, " +
                "isCancelAllowed=$isCancelAllowed, " +
                "isShippable=$isShippable, " +
                "pickupInStore=$pickupInStore, " +
                "pickupAddress=$pickupAddress, " +
                "shippingStatus=$shippingStatus, " +
                "shippingAddress=$shippingAddress, " +
                "shippingMethod=$shippingMethod, " +
                "shipments=$shipments, " +
                "billingAddress=$billingAddress, " +
                "vatNumber=$vatNumber, " +
                "paymentMethod=$paymentMethod, " +
                "paymentMethodStatus=$paymentMethodStatus, " +
                "canRePostProcessPayment=$canRePostProcessPayment, " +
                "orderSubtotal=$orderSubtotal, " +
                "orderSubTotalDiscount=$orderSubTotalDiscount, " +
                "orderShipping=$orderShipping, " +
                "paymentMethodAdditionalFee=$paymentMethodAdditionalFee, " +
                "checkoutAttributeInfo=$checkoutAttributeInfo, " +
                "pricesIncludeTax=$pricesIncludeTax, " +
                "displayTaxShippingInfo=$displayTaxShippingInfo, " +
                "tax=$tax, " +
                "taxRates=$taxRates, " +
                "displayTax=$displayTax, " +
                "displayTaxRates=$displayTaxRates, " +
                "orderTotalDiscount=$orderTotalDiscount, " +
                "redeemedRewardPoints=$redeemedRewardPoints, " +
                "redeemedRewardPointsAmount=$redeemedRewardPointsAmount, " +
                "orderTotal=$orderTotal, " +
                "giftCards=$giftCards, " +
                "showSku=$showSku, " +
                "items=$items, " +
                "orderNotes=$orderNotes, " +
                "showVendorName=$showVendorName, " +
                "PdfFileName=$pdfFileName, " +
                "RazorPayOrderId=$razorPayOrderId, " +
                "customCurrency=$customCurrency, " +
                "subTotalCustomPrice=$subTotalCustomPrice, " +
                "totalCustomDiscount=$totalCustomDiscount, " +
                "totalCustomPrice=$totalCustomPrice, " +
                "IsSubscriptionOrder=$IsSubscriptionOrder, " +
                "id=$id)"

    // Writes the fields in declaration order. This order is the contract the Parcel constructor
    // reads against, so adding, removing or reordering a field must be done in both places at the
    // same spot.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue is used for nullable Booleans and Ints because it records a type tag, so null
        // survives the round trip. A plain primitive write could not store null.
        dest.writeValue(printMode)
        dest.writeValue(pdfInvoiceDisabled)
        dest.writeString(customOrderNumber)
        dest.writeString(createdOn)
        // orderStatusId is a nullable Int, so it goes through writeValue like the Booleans, while
        // the String fields around it use writeString, which stores null itself.
        dest.writeValue(orderStatusId)
        dest.writeString(orderStatus)
        dest.writeString(orderStatusColor)
        dest.writeString(orderStatusDate)
        dest.writeValue(isReOrderAllowed)
        dest.writeValue(isReturnRequestAllowed)
        dest.writeValue(isCancelAllowed)
        dest.writeValue(isShippable)
        dest.writeValue(pickupInStore)
        // writeParcelable stores the concrete class name and then the object, or a null marker.
        // The matching readParcelable needs AddressModel's class loader to rebuild it.
        dest.writeParcelable(pickupAddress, flags)
        dest.writeString(shippingStatus)
        dest.writeParcelable(shippingAddress, flags)
        dest.writeString(shippingMethod)
        // writeStringList writes the size and then each string. It is read back with
        // createStringArrayList at the same position.
        dest.writeStringList(shipments)
        dest.writeParcelable(billingAddress, flags)
        dest.writeString(vatNumber)
        dest.writeString(paymentMethod)
        dest.writeString(paymentMethodStatus)
        dest.writeValue(canRePostProcessPayment)
        dest.writeString(orderSubtotal)
        dest.writeString(orderSubTotalDiscount)
        dest.writeString(orderShipping)
        dest.writeString(paymentMethodAdditionalFee)
        dest.writeString(checkoutAttributeInfo)
        dest.writeValue(pricesIncludeTax)
        dest.writeValue(displayTaxShippingInfo)
        dest.writeString(tax)
        // writeTypedList writes each TaxRateModel through its own writeToParcel without class
        // names. That is why the reader must supply TaxRateModel.CREATOR to rebuild the elements.
        dest.writeTypedList(taxRates)
        dest.writeValue(displayTax)
        dest.writeValue(displayTaxRates)
        dest.writeString(orderTotalDiscount)
        // redeemedRewardPoints is a nullable Int, so it uses writeValue, while the amount next to
        // it is a String.
        dest.writeValue(redeemedRewardPoints)
        dest.writeString(redeemedRewardPointsAmount)
        dest.writeString(orderTotal)
        dest.writeStringList(giftCards)
        dest.writeValue(showSku)
        // Cart items are written the same way as tax rates and are rebuilt with
        // CartProductModel.CREATOR. Their own parcel format must stay stable for this to
        // round-trip.
        dest.writeTypedList(items)
        dest.writeStringList(orderNotes)
        dest.writeValue(showVendorName)
        dest.writeString(pdfFileName)
        dest.writeString(razorPayOrderId)
        dest.writeString(customCurrency)
        dest.writeString(subTotalCustomPrice)
        dest.writeString(totalCustomDiscount)
        dest.writeString(totalCustomPrice)
        dest.writeValue(IsSubscriptionOrder)
        // id is written last and read last in the Parcel constructor.
        dest.writeValue(id)
    }

    // Naming the companion object CREATOR makes Kotlin emit a static field CREATOR on the class,
    // which is where Android looks for a Parcelable's factory.
    companion object CREATOR : Parcelable.Creator<OrderResponseModel> {
        /**
         * Delegates to the secondary constructor, which reads the fields in writeToParcel's order.
         */
        override fun createFromParcel(source: Parcel): OrderResponseModel =
            OrderResponseModel(source)

        /**
         * Returns an array of the requested size with every slot null; the Parcel code fills it.
         */
        override fun newArray(size: Int): Array<OrderResponseModel?> =
            arrayOfNulls(size)
    }
}
