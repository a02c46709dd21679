/*
 * Holds a product price both as display strings and as Double values; Gson fills it, and it is
 * written to and read from an Android Parcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductPriceModel(
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("old_price")
    var oldPrice: String? = null,
    @SerializedName("price_value")
    var priceValue: Double? = null,
    @SerializedName("old_price_value")
    var oldPriceValue: Double? = null,
    @SerializedName("usd_price")
    var usdPrice: String? = null,
    @SerializedName("usd_price_value")
    var usdPriceValue: Double? = null,
    @SerializedName("currency_code")
    var currencyCode: String? = null
) : Parcelable {
    /**
     * Reads strings and Doubles in the exact order writeToParcel writes them, since swapping a
     * readString slot with a readValue slot would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        // writeValue tags each Double, so a missing price reads back as null rather than 0.0.
        parcel.writeValue(priceValue)
        parcel.writeValue(oldPriceValue)
        parcel.writeString(usdPrice)
        parcel.writeValue(usdPriceValue)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ProductPriceModel> {
        override fun createFromParcel(parcel: Parcel): ProductPriceModel = ProductPriceModel(parcel)

        override fun newArray(size: Int): Array<ProductPriceModel?> = arrayOfNulls(size)
    }
}
