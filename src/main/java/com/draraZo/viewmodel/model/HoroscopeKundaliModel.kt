package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeKundaliModel(
    @SerializedName("Rashi")
    var rashi: Int? = null,
    @SerializedName("House")
    var house: Int? = null,
    @SerializedName("degree")
    var degree: String? = null,
    @SerializedName("planet")
    var planet: String? = null,
    @SerializedName("content")
    var content: String? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel's order: rashi, house, then degree, planet, content. Swapping
     * two reads of the same type would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null rashi or house as null when read back.
        parcel.writeValue(rashi)
        parcel.writeValue(house)
        parcel.writeString(degree)
        parcel.writeString(planet)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested lists are rebuilt through this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<HoroscopeKundaliModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeKundaliModel {
            return HoroscopeKundaliModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeKundaliModel?> {
            return arrayOfNulls(size)
        }
    }
}
