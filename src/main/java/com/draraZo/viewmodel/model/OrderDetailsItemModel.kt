/*
 * Carries an order line with its prices as display strings and an optional nested product, and is
 * written to and read from an Android Parcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A line of an order detail.
 */
data class OrderDetailsItemModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("unit_price")
    var unitPrice: String? = null,
    @SerializedName("sub_total")
    var subTotal: String? = null,
    @SerializedName("custom_total_price")
    var customTotalPrice: String? = null,
    @SerializedName("product")
    var product: ProductsModel? = null
) : Parcelable {
    /**
     * Reads the eight values in write order; readParcelable rebuilds the nested product with
     * ProductsModel's class loader and returns null if none was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ProductsModel::class.java.classLoader)
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(productId)
        parcel.writeString(productName)
        // writeValue keeps a null quantity null instead of turning it into 0.
        parcel.writeValue(quantity)
        parcel.writeString(unitPrice)
        parcel.writeString(subTotal)
        parcel.writeString(customTotalPrice)
        // writeParcelable writes a null marker for a missing product, so the reader returns null.
        parcel.writeParcelable(product, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailsItemModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsItemModel = OrderDetailsItemModel(parcel)

        override fun newArray(size: Int): Array<OrderDetailsItemModel?> = arrayOfNulls(size)
    }
}
