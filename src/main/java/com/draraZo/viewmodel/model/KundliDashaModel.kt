package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A card of the kundli dashboard: which dasha (dashaType is the key the screens switch on), its
 * title, and the running period found for it (value, range, planet).
 */
data class KundliDashaModel(
    var dashaType: String? = null,
    var dashaTitle: String? = null,
    var dashaValue: String? = null,
    var dashaRange: String? = null,
    var planetId: Int? = null,
    var isClickable: Boolean = false,
    var progress: Boolean = false,
    var isVedic: Boolean = false
) : Parcelable {
    /**
     * planetId uses readValue, so a card with no planet keeps null; isClickable, progress and
     * isVedic are one byte each.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dashaType)
        parcel.writeString(dashaTitle)
        parcel.writeString(dashaValue)
        parcel.writeString(dashaRange)
        parcel.writeValue(planetId)
        parcel.writeByte(if (isClickable) 1 else 0)
        // progress is parceled like the other flags, so a card sent while still loading arrives
        // still marked as in progress.
        parcel.writeByte(if (progress) 1 else 0)
        parcel.writeByte(if (isVedic) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KundliDashaModel> {
        override fun createFromParcel(parcel: Parcel): KundliDashaModel = KundliDashaModel(parcel)

        override fun newArray(size: Int): Array<KundliDashaModel?> = arrayOfNulls(size)
    }
}
