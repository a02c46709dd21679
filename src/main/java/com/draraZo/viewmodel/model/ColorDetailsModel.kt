/*
 * Pairs a planetId with an ashubhcolor string under Gson names and makes the pair Parcelable. The
 * parcel constructor and writeToParcel handle the two fields in the same order, and CREATOR builds
 * instances through that constructor.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ColorDetailsModel(
    @SerializedName("planetId")
    var planetId : Int? = null,
    @SerializedName("ashubhcolor")
    var ashubhcolor : String? =null

   ):Parcelable {
    /**
     * Reads planetId, then ashubhcolor, which is the order writeToParcel writes them. readValue
     * keeps a null planetId as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(planetId)
        parcel.writeString(ashubhcolor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorDetailsModel> {
        override fun createFromParcel(parcel: Parcel): ColorDetailsModel {
            return ColorDetailsModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ColorDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
