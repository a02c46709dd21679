/*
 * Holds one period row with main and Antar planet names and numbers, age, and date strings. It
 * also carries two UI flags, isSelected and isLocked, which lack @SerializedName, so Gson matches
 * them by their own names. The row travels between Android components as a Parcelable, and the
 * nine fields must be read in the Parcel constructor in the same order writeToParcel writes them.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeVarshModel(

    @SerializedName("Age")
    var age: String? = null,

    @SerializedName("Planet")
    var planet: String? = null,

    @SerializedName("Antar")
    var antar: String? = null,

    @SerializedName("planetNumber")
    var planetNumber: Int? = null,

    @SerializedName("AntarplanetNumber")
    var antarplanetNumber: Int? = null,

    @SerializedName("Start_Date")
    var startDate: String? = null,

    @SerializedName("End_Date")
    var endDate: String? = null,

    var isSelected: Boolean = false,

    var isLocked: Boolean = false
) : Parcelable {
    /**
     * The two Int? numbers are read with readValue and a safe cast, so a null survives the round
     * trip. Each Boolean takes one byte, and any non-zero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(planet)
        parcel.writeString(antar)
        parcel.writeValue(planetNumber)
        parcel.writeValue(antarplanetNumber)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Writes 1 or 0 to match the constructor's non-zero test. For example, isLocked = true
        // writes 1 and reads back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isLocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Leaves out the selection and lock flags
    override fun toString(): String {
        // Two rows that differ only in isSelected or isLocked print the same text, although equals
        // still tells them apart.
        return "HoroscopeVarshModel(age=$age, planet=$planet, antar=$antar, planetNumber=$planetNumber, antarplanetNumber=$antarplanetNumber, startDate=$startDate, endDate=$endDate)"
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeVarshModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeVarshModel {
            return HoroscopeVarshModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeVarshModel?> {
            return arrayOfNulls(size)
        }
    }
}
