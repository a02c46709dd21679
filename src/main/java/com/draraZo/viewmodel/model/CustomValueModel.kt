/*
 * Carries a single url that Gson maps from JSON and that Android components can pass to each other
 * as a Parcelable.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomValueModel(
    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes; readString may return null, which the
     * nullable url accepts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when unparceling; newArray returns an array of
     * null slots.
     */
    companion object CREATOR : Parcelable.Creator<CustomValueModel> {
        override fun createFromParcel(parcel: Parcel): CustomValueModel {
            return CustomValueModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
