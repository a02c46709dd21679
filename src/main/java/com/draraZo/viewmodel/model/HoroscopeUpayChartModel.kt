/*
 * Holds one row of a remedy chart decoded from JSON, with each property bound to its JSON key by
 * @SerializedName, and passes it between Android components as a Parcelable. All seven fields are
 * nullable strings that default to null, and the Parcel constructor and writeToParcel must handle
 * them in the same order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeUpayChartModel(

    @SerializedName("Problem")
    var Problem: String? = null,

    @SerializedName("House")
    var House: String? = null,

    @SerializedName("Signi")
    var Signi: String? = null,

    @SerializedName("Good")
    var Good: String? = null,

    @SerializedName("Bad")
    var Bad: String? = null,

    @SerializedName("Planet_Upay")
    var PlanetUpay: String? = null,

    @SerializedName("GoodHouse")
    var GoodHouse: String? = null
) : Parcelable {
    /**
     * Reads the seven strings back in exactly the order writeToParcel writes them. Swapping two
     * reads would put one field's value into another without any error. A null written by
     * writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Problem)
        parcel.writeString(House)
        parcel.writeString(Signi)
        parcel.writeString(Good)
        parcel.writeString(Bad)
        parcel.writeString(PlanetUpay)
        parcel.writeString(GoodHouse)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel. newArray returns slots
     * filled with null for the caller to populate.
     */
    companion object CREATOR : Parcelable.Creator<HoroscopeUpayChartModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeUpayChartModel {
            return HoroscopeUpayChartModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeUpayChartModel?> {
            return arrayOfNulls(size)
        }
    }
}
