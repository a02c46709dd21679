/*
 * Holds two lists of kundali entries and two nullable integers. Gson fills them from JSON through
 * the serialized names, and Android can pass the whole object in a Parcel. writeToParcel writes
 * the fields in a fixed order, and the parcel constructor reads them back in that same order.
 * CREATOR connects the two.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeGocharKundaliModel(
    @SerializedName("lagankundali")
    var lagankundali: ArrayList<HoroscopeKundaliModel> = ArrayList(),
    @SerializedName("shodhitkundali")
    var shodhitkundali: ArrayList<HoroscopeKundaliModel> = ArrayList(),
    @SerializedName("nak")
    var nak: Int? = null,
    @SerializedName("charan")
    var charan: Int? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order. If a list comes back null, an empty ArrayList
     * replaces it, so both lists stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(HoroscopeKundaliModel.CREATOR) ?: ArrayList(),
        parcel.createTypedArrayList(HoroscopeKundaliModel.CREATOR) ?: ArrayList(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(lagankundali)
        parcel.writeTypedList(shodhitkundali)
        // writeValue paired with readValue lets a null nak or charan come back as null.
        parcel.writeValue(nak)
        parcel.writeValue(charan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeGocharKundaliModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeGocharKundaliModel {
            return HoroscopeGocharKundaliModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeGocharKundaliModel?> {
            return arrayOfNulls(size)
        }
    }
}
