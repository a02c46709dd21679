/*
 * Wraps one image src string from JSON in a Parcelable whose parcel holds just that string.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlackImageModel(
    @SerializedName("src")
    var src: String? = null
) : Parcelable {
    /**
     * Reads the single string written by writeToParcel; null stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR lets the framework rebuild instances and arrays of them. newArray returns an array
     * of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BlackImageModel> {
        override fun createFromParcel(parcel: Parcel): BlackImageModel = BlackImageModel(parcel)

        override fun newArray(size: Int): Array<BlackImageModel?> = arrayOfNulls(size)
    }
}
