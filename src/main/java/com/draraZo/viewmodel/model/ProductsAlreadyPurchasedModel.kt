/*
 * Carries a product's id and name, filled by Gson from the "id" and "name" keys, and passes it
 * between Android components as a Parcelable. writeToParcel writes the two fields and CREATOR
 * rebuilds the object through the Parcel constructor, which reads them back in the same order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsAlreadyPurchasedModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    /**
     * readValue returns null when a null id was written, and the as? Int cast gives null for any
     * other type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductsAlreadyPurchasedModel> {
        override fun createFromParcel(parcel: Parcel): ProductsAlreadyPurchasedModel = ProductsAlreadyPurchasedModel(parcel)

        override fun newArray(size: Int): Array<ProductsAlreadyPurchasedModel?> = arrayOfNulls(size)
    }
}
