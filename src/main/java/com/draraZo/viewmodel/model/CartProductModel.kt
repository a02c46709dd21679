/*
 * Carries a cart or order line that Gson fills from JSON and that is written to and read from an
 * Android Parcel. The Parcel constructor, the primary constructor's parameter list and
 * writeToParcel all follow one field order, so adding or moving a field means changing all three
 * together.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A line of the cart or of an order.
 */
data class CartProductModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("short_description")
    var shortDescription: String? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("picture")
    var picture: PictureModel? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("unit_price")
    var unitPrice: String? = null,
    @SerializedName("sub_total")
    var subTotal: String? = null,
    @SerializedName("price_value")
    var priceValue: Double? = null,
    @SerializedName("old_price_value")
    var oldPriceValue: Double? = null,
    @SerializedName("usd_price")
    var usdPrice: String? = null,
    @SerializedName("acharya_id")
    var acharyaId: Int? = null,
    @SerializedName("suggestion_id")
    var suggestionId: Int? = null,
    @SerializedName("product_type")
    var productType: String? = null
) : Parcelable {
    /**
     * Arguments are positional, so each read lands in the parameter at the same place; reading one
     * field out of order shifts every later value and can make an as? cast turn a real value into
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PictureModel::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(productId)
        parcel.writeString(productName)
        parcel.writeString(shortDescription)
        parcel.writeString(sku)
        // A null picture is written as a null marker, and readParcelable then returns null for it.
        parcel.writeParcelable(picture, flags)
        parcel.writeValue(quantity)
        parcel.writeString(unitPrice)
        parcel.writeString(subTotal)
        // writeValue tags the type, so a null price stays null and is not read back as 0.0.
        parcel.writeValue(priceValue)
        parcel.writeValue(oldPriceValue)
        parcel.writeString(usdPrice)
        parcel.writeValue(acharyaId)
        parcel.writeValue(suggestionId)
        parcel.writeString(productType)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR static field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CartProductModel> {
        override fun createFromParcel(parcel: Parcel): CartProductModel = CartProductModel(parcel)

        /**
         * Returns an array of nulls of the given size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<CartProductModel?> = arrayOfNulls(size)
    }
}
