package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeVarshModel(

    @SerializedName("Age")
    var Age: String? = null,

    @SerializedName("Planet")
    var Planet: String? = null,

    @SerializedName("Antar")
    var Antar: String? = null,

    @SerializedName("planetNumber")
    var planetNumber: Int? = null,

    @SerializedName("AntarplanetNumber")
    var AntarplanetNumber: Int? = null,

    @SerializedName("Start_Date")
    var StartDate: String? = null,

    @SerializedName("End_Date")
    var EndDate: String? = null,

    var isSelected: Boolean = false,

    var isLocked: Boolean = false
) : Parcelable {
    /**
     * Order is three strings, two nullable ints, two strings, then the two flags; it must match
     * writeToParcel exactly.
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

    /**
     * isSelected and isLocked have no SerializedName, so Gson uses their own names, yet they are
     * still parceled here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Age)
        parcel.writeString(Planet)
        parcel.writeString(Antar)
        parcel.writeValue(planetNumber)
        parcel.writeValue(AntarplanetNumber)
        parcel.writeString(StartDate)
        parcel.writeString(EndDate)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isLocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Leaves out the selection and lock flags
    override fun toString(): String {
        return "HoroscopeVarshModel(Age=$Age, Planet=$Planet, Antar=$Antar, planetNumber=$planetNumber, AntarplanetNumber=$AntarplanetNumber, StartDate=$StartDate, EndDate=$EndDate)"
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
