/*
 * Carries a remedy with its id, its text and a linked product id, and parcels them in a fixed
 * order: upayId, upay, productId. The ints go through writeValue and readValue so that null ids
 * survive, while the text uses writeString and readString.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A remedy found for a prediction id.
 */
data class UpayResponseModel(
    @SerializedName("upayId")
    var upayId: Int? = null,
    @SerializedName("upay")
    var upay: String? = null,
    @SerializedName("productId")
    var productId: Int? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly, because a Parcel is read in sequence and a string
     * read in an int's place would misalign every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(upayId)
        parcel.writeString(upay)
        parcel.writeValue(productId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpayResponseModel> {
        override fun createFromParcel(parcel: Parcel): UpayResponseModel = UpayResponseModel(parcel)

        override fun newArray(size: Int): Array<UpayResponseModel?> = arrayOfNulls(size)
    }
}
