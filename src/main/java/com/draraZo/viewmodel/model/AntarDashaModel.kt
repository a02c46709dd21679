/*
 * Carries one dasha period from Gson into screens, where it is also passed as a Parcelable.
 * planetName and planetname are both kept because Gson binds each to its own JSON key; this class
 * does not choose between them. The last three flags have no SerializedName and hold list state on
 * the client. They are parcelled as single bytes after the nine server fields.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An antardasha or pratyantardasha period; dates are dd-MM-yyyy.
 */
data class AntarDashaModel(
    @SerializedName("planet")
    var planet: Int? = null,
    @SerializedName("planetName")
    var planetName: String? = null,
    @SerializedName("planetname")
    var planetname: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("mahadashaplanet")
    var mahadashaplanet: Int? = null,
    @SerializedName("antardashaplanet")
    var antardashaplanet: Int? = null,
    @SerializedName("pratyantardashaplanet")
    var pratyantardashaplanet: Int? = null,
    var isSelected: Boolean = false,
    var isLocked: Boolean = false,
    var isHighLighted: Boolean = false
) : Parcelable {
    /**
     * The order is planet as a value, then five strings (planetName, planetname, startDate,
     * endDate, duration). Next come three Int values for the mahadasha, antardasha and
     * pratyantardasha planets, then the three flag bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // planet and the three level planets go through writeValue, so null stays null instead of
        // becoming 0.
        parcel.writeValue(planet)
        parcel.writeString(planetName)
        parcel.writeString(planetname)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(duration)
        parcel.writeValue(mahadashaplanet)
        parcel.writeValue(antardashaplanet)
        parcel.writeValue(pratyantardashaplanet)
        // Each flag is written as 1 or 0. A parcel written with isSelected=true and isLocked=false
        // reads back the same, because the constructor tests each byte for non-zero.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isLocked) 1 else 0)
        parcel.writeByte(if (isHighLighted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AntarDashaModel> {
        override fun createFromParcel(parcel: Parcel): AntarDashaModel = AntarDashaModel(parcel)

        override fun newArray(size: Int): Array<AntarDashaModel?> = arrayOfNulls(size)
    }
}
