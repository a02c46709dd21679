/*
 * Holds planet, house and related values that Gson fills from the SerializedName keys, and passes
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor,
 * reached through CREATOR, handle the seven fields in one shared order, so both must change
 * together.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeskValueContentModel(
    @SerializedName(value = "planet") var planet: Int? = null,
    @SerializedName(value = "house") var house: Int? = null,
    @SerializedName(value = "isbad") var isbad: ArrayList<Int> = ArrayList(),
    @SerializedName(value = "lagteghar") var lagteghar: Int? = null,
    @SerializedName(value = "ptype") var ptype: Any? = null,
    @SerializedName(value = "yog") var yog: String? = null,
    @SerializedName(value = "category") var category: Any? = null
) : Parcelable {
    /**
     * readList fills a fresh list, so an empty isbad comes back empty rather than null, and
     * readValue restores a null Int as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        arrayListOf<Int>().also { parcel.readList(it, Int::class.java.classLoader) },
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(planet)
        parcel.writeValue(house)
        parcel.writeList(isbad)
        parcel.writeValue(lagteghar)
        // ptype and category must hold a type that Parcel.writeValue can marshal, such as a String
        // or a number, or the write throws.
        parcel.writeValue(ptype)
        parcel.writeString(yog)
        parcel.writeValue(category)
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeskValueContentModel> {
        override fun createFromParcel(parcel: Parcel): DeskValueContentModel {
            return DeskValueContentModel(parcel)
        }

        override fun newArray(size: Int): Array<DeskValueContentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DeskValueContentModel(planet=$planet, house=$house, isbad=$isbad, lagteghar=$lagteghar, ptype=$ptype, yog=$yog, category=$category)"
    }
}
