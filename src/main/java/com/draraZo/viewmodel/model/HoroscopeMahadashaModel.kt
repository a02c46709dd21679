/*
 * Carries one mahadasha period from JSON plus three flags, and writes all of them to and reads
 * them from an Android Parcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A mahadasha period; dates are dd-MM-yyyy.
 */
data class HoroscopeMahadashaModel(
    @SerializedName("planet")
    var planet: Int? = null,
    @SerializedName("planetname")
    var planetname: String? = null,
    @SerializedName("planetName")
    var planetName: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    var isSelected: Boolean = false,
    var isLocked: Boolean = false,
    var isHighLighted: Boolean = false
) : Parcelable {
    /**
     * The three non-null flags come back from single bytes, and any byte other than 0 reads as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(planet)
        parcel.writeString(planetname)
        // planetname and planetName are filled from two different JSON keys and are written as two
        // separate strings.
        parcel.writeString(planetName)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(duration)
        // Flags are written as 1 or 0: for example, isLocked true writes 1, and the reader turns 1
        // back into true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isLocked) 1 else 0)
        parcel.writeByte(if (isHighLighted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HoroscopeMahadashaModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeMahadashaModel = HoroscopeMahadashaModel(parcel)

        override fun newArray(size: Int): Array<HoroscopeMahadashaModel?> = arrayOfNulls(size)
    }
}
