/*
 * Holds one dasha entry parsed by Gson from JSON keys, with Start_Date and End_Date also accepted
 * as StartDate and EndDate, plus nested varsh and updasha lists. It is Parcelable, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeLkDashaModel(
    @SerializedName("Age")
    var age: String? = null,

    @SerializedName("Antar")
    var antar: String? = null,

    @SerializedName("Planet")
    var planet: String? = null,

    @SerializedName("Duration")
    var duration: String? = null,

    @SerializedName("Planetname")
    var planetName: String? = null,

    @SerializedName("planetNumber")
    var planetNumber: Int? = null,

    @SerializedName("varsh")
    var varsh: ArrayList<HoroscopeVarshModel> = arrayListOf(),

    @SerializedName("updasha")
    var updasha: ArrayList<HoroscopeUpdashaModel> = arrayListOf(),

    @SerializedName("End_Date", alternate = ["EndDate"])
    var endDate: String? = null,

    @SerializedName("Start_Date", alternate = ["StartDate"])
    var startDate: String? = null,

    var isSelected: Boolean = false,
    var isLocked: Boolean = false
) : Parcelable {

    /**
     * Mirrors writeToParcel field by field. A null typed list read back becomes an empty list, so
     * varsh and updasha are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(HoroscopeVarshModel.CREATOR) ?: arrayListOf(),
        parcel.createTypedArrayList(HoroscopeUpdashaModel.CREATOR) ?: arrayListOf(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(antar)
        parcel.writeString(planet)
        parcel.writeString(duration)
        parcel.writeString(planetName)
        // writeValue is used instead of writeInt so that a null planetNumber survives the round
        // trip and is read back as null.
        parcel.writeValue(planetNumber)
        parcel.writeTypedList(varsh)
        parcel.writeTypedList(updasha)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        // Each flag takes one byte, 1 for true and 0 for false. The reader treats any nonzero byte
        // as true.
        parcel.writeByte(if (isSelected) 1.toByte() else 0)
        parcel.writeByte(if (isLocked) 1.toByte() else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HoroscopeLkDashaModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeLkDashaModel {
            return HoroscopeLkDashaModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeLkDashaModel?> {
            return arrayOfNulls(size)
        }
    }
}
