/*
 * Holds the shopping-cart state that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson matches each property to the JSON key in its SerializedName
 * annotation. A parcel is rebuilt by the secondary constructor, which must read the 41 values in
 * exactly the order writeToParcel writes them. The CREATOR companion is the entry point Android
 * uses to rebuild the cart from a parcel, and it delegates to that constructor. Nested cart items,
 * checkout attributes, boxes and review data rely on their own Parcelable implementations.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so both Gson and the no-argument form can create an instance. The
 * list properties start as empty lists and are never null. The totals and prices are kept as
 * strings exactly as received, with no parsing or arithmetic done here.
 */
data class CartModel(

    @SerializedName("one_page_checkout_enabled")
    var onePageCheckoutEnabled: Boolean? = null,
    @SerializedName("show_sku")
    var showSku: Boolean? = null,
    @SerializedName("show_product_images")
    var showProductImages: Boolean? = null,
    @SerializedName("is_editable")
    var isEditable: Boolean? = null,

    @SerializedName("items")
    var items: ArrayList<CartProductModel> = ArrayList(),
    @SerializedName("checkout_attributes")
    var checkoutAttributes: ArrayList<CheckoutAttributesModel> = ArrayList(),
    @SerializedName("warnings")
    var warnings: ArrayList<String> = ArrayList(),
    @SerializedName("min_order_subtotal_warning")
    var minOrderSubtotalWarning: String? = null,
    @SerializedName("display_tax_shipping_info")
    var displayTaxShippingInfo: Boolean? = null,
    @SerializedName("terms_of_service_on_shopping_cart_page")
    var termsOfServiceOnShoppingCartPage: Boolean? = null,
    @SerializedName("terms_of_service_on_order_confirm_page")
    var termsOfServiceOnOrderConfirmPage: Boolean? = null,
    @SerializedName("terms_of_service_popup")
    var termsOfServicePopup: Boolean? = null,
    @SerializedName("discount_box")
    var discountBox: GiftCardBoxModel? = GiftCardBoxModel(),
    @SerializedName("gift_card_box")
    var giftCardBox: GiftCardBoxModel? = GiftCardBoxModel(),
    @SerializedName("order_review_data")
    var orderReviewData: OrderReviewDataModel? = OrderReviewDataModel(),
    @SerializedName("button_payment_method_view_component_names")
    var buttonPaymentMethodViewComponentNames: ArrayList<String> = ArrayList(),
    @SerializedName("hide_checkout_button")
    var hideCheckoutButton: Boolean? = null,
    @SerializedName("show_vendor_name")
    var showVendorName: Boolean? = null,
    @SerializedName("shipping")
    var shipping: String? = null,
    @SerializedName("tax")
    var tax: String? = null,
    @SerializedName("order_total_discount")
    var orderTotalDiscount: String? = null,
    @SerializedName("sub_total")
    var subTotal: String? = null,
    @SerializedName("cart_orders_SubTotal")
    var cartOrdersSubTotal: String? = null,
    @SerializedName("order_total")
    var orderTotal: String? = null,
    @SerializedName("sub_total_discount")
    var subTotalDiscount: String? = null,
    @SerializedName("total_usd_price")
    var totalUsdPrice: String? = null,
    @SerializedName("cart_total_usd_price")
    var cartTotalUsdPrice: String? = null,

    @SerializedName("usd_price_with_discount")
    var usdPriceWithDiscount: String? = null,

    @SerializedName("usd_discount")
    var usdDiscount: String? = null,

    @SerializedName("total_apple_price")
    var totalApplePrice: String? = null,
    @SerializedName("cart_total_apple_price")
    var cartTotalApplePrice: String? = null,

    @SerializedName("apple_price_with_discount")
    var applePriceWithDiscount: String? = null,

    @SerializedName("apple_discount")
    var appleDiscount: String? = null,

    @SerializedName("total_usd_apple_price")
    var totalUsdApplePrice: String? = null,

    @SerializedName("cart_total_usd_apple_price")
    var cartTotalUsdApplePrice: String? = null,

    @SerializedName("usdapple_price_with_discount")
    var usdapplePriceWithDiscount: String? = null,

    @SerializedName("usdapple_discount")
    var usdappleDiscount: String? = null,

    @SerializedName("use_reward_point")
    var useRewardPoint: Boolean? = null,
    @SerializedName("shipping_method")
    var shippingMethod: String? = null,
    @SerializedName("shipping_rate_computation_method_system_name")
    var shippingRateComputationMethodSystemName: String? = null,
    @SerializedName("id")
    var id: Int? = null
) : Parcelable {
    // Rebuilds a cart by reading values positionally, so each argument must match the write order
    // and type in writeToParcel. If a string were read where a Boolean was written, every later
    // read would shift. The ?: ArrayList() fallbacks keep the list properties non-null even if a
    // list was written as null. Nullable Booleans and the Int id are read with readValue and as?,
    // so a stored null comes back as null rather than false or 0.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(CartProductModel.CREATOR) ?: ArrayList(),
        parcel.createTypedArrayList(CheckoutAttributesModel.CREATOR) ?: ArrayList(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(GiftCardBoxModel::class.java.classLoader),
        parcel.readParcelable(GiftCardBoxModel::class.java.classLoader),
        parcel.readParcelable(OrderReviewDataModel::class.java.classLoader),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    // Writes all 41 properties in declaration order. Adding, removing or reordering a property
    // means changing this method and the parcel constructor together at the same position.
    // writeValue is used for the nullable Booleans so that null, true and false stay distinct.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(onePageCheckoutEnabled)
        parcel.writeValue(showSku)
        parcel.writeValue(showProductImages)
        parcel.writeValue(isEditable)
        // writeTypedList writes the element count and then each item through its own
        // writeToParcel. The constructor reads this back with createTypedArrayList and the
        // matching element CREATOR.
        parcel.writeTypedList(items)
        parcel.writeTypedList(checkoutAttributes)
        parcel.writeStringList(warnings)
        parcel.writeString(minOrderSubtotalWarning)
        parcel.writeValue(displayTaxShippingInfo)
        parcel.writeValue(termsOfServiceOnShoppingCartPage)
        parcel.writeValue(termsOfServiceOnOrderConfirmPage)
        parcel.writeValue(termsOfServicePopup)
        // writeParcelable records the object's class before its contents, or only a null marker
        // when the box is null. A null box is therefore restored as null and does not get the
        // default empty instance from the primary constructor.
        parcel.writeParcelable(discountBox, flags)
        parcel.writeParcelable(giftCardBox, flags)
        parcel.writeParcelable(orderReviewData, flags)
        parcel.writeStringList(buttonPaymentMethodViewComponentNames)
        parcel.writeValue(hideCheckoutButton)
        parcel.writeValue(showVendorName)
        parcel.writeString(shipping)
        parcel.writeString(tax)
        parcel.writeString(orderTotalDiscount)
        parcel.writeString(subTotal)
        parcel.writeString(cartOrdersSubTotal)
        parcel.writeString(orderTotal)
        parcel.writeString(subTotalDiscount)
        parcel.writeString(totalUsdPrice)
        parcel.writeString(cartTotalUsdPrice)
        parcel.writeString(usdPriceWithDiscount)
        parcel.writeString(usdDiscount)
        parcel.writeString(totalApplePrice)
        parcel.writeString(cartTotalApplePrice)
        parcel.writeString(applePriceWithDiscount)
        parcel.writeString(appleDiscount)
        parcel.writeString(totalUsdApplePrice)
        parcel.writeString(cartTotalUsdApplePrice)
        parcel.writeString(usdapplePriceWithDiscount)
        parcel.writeString(usdappleDiscount)
        parcel.writeValue(useRewardPoint)
        parcel.writeString(shippingMethod)
        parcel.writeString(shippingRateComputationMethodSystemName)
        // writeValue keeps a missing id as null after the round trip, where writeInt would need a
        // non-null value.
        parcel.writeValue(id)
    }

    // Returns 0, which sets no content flags such as the file-descriptor flag.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, and naming the companion
    // object CREATOR produces that field.
    companion object CREATOR : Parcelable.Creator<CartModel> {
        override fun createFromParcel(parcel: Parcel): CartModel {
            return CartModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<CartModel?> {
            return arrayOfNulls(size)
        }
    }


}
