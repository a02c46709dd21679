/*
 * Holds a tax rate and its value, both kept as the strings Gson reads from "rate" and "value". It
 * parcels them as two strings, rate first and then value, in the same order on write and on read.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaxRateModel(
    @SerializedName("rate")
    var rate: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TaxRateModel> {
        override fun createFromParcel(parcel: Parcel): TaxRateModel = TaxRateModel(parcel)

        override fun newArray(size: Int): Array<TaxRateModel?> = arrayOfNulls(size)
    }
}
