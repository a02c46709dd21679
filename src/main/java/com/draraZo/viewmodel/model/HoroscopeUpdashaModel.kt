/*
 * Holds one period row decoded from JSON: age, planet, planet number, Antar, and start and end
 * dates as text. It is passed between Android components as a Parcelable, with the constructor
 * reading fields in the same order writeToParcel writes them.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeUpdashaModel(

    @SerializedName("Age")
    var Age: String? = null,

    @SerializedName("Planet")
    var Planet: String? = null,

    @SerializedName("planetNumber")
    var planetNumber: Int? = null,

    @SerializedName("Antar")
    var Antar: String? = null,

    @SerializedName("Start_Date")
    var StartDate: String? = null,

    @SerializedName("End_Date")
    var EndDate: String? = null
) : Parcelable {
    /**
     * planetNumber is read with readValue and a safe cast rather than readInt. This way, a null
     * written by writeValue comes back as null instead of 0. The cast also yields null if the
     * stored value is not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Age)
        parcel.writeString(Planet)
        parcel.writeValue(planetNumber)
        parcel.writeString(Antar)
        parcel.writeString(StartDate)
        parcel.writeString(EndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Lists the planet fields before the age
    override fun toString(): String {
        // Every constructor property is still printed, so only the field order differs from the
        // default data class text. For example, it prints Planet=Mars first even though Age is
        // declared first.
        return "HoroscopeUpdashaModel(Planet=$Planet, planetNumber=$planetNumber, Antar=$Antar, Age=$Age, StartDate=$StartDate, EndDate=$EndDate)"
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray gives null-filled arrays for
     * Android to fill.
     */
    companion object CREATOR : Parcelable.Creator<HoroscopeUpdashaModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeUpdashaModel {
            return HoroscopeUpdashaModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeUpdashaModel?> {
            return arrayOfNulls(size)
        }
    }
}
