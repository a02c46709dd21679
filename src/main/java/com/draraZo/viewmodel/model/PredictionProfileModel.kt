/*
 * Carries a choice with two ids and a text from JSON and travels through an Android Parcel; its
 * toString gives the text to show.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A "prediction for" choice (WhoseProfileList).
 */
data class PredictionProfileModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("id_2")
    var id_2: Int? = null,
    @SerializedName("profileText")
    var profileText: String? = null
) : Parcelable {
    /**
     * Reads id, id_2 and then the text, the order writeToParcel uses, and null ids come back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        // id_2 comes from its own JSON key and is written as a separate value after id.
        parcel.writeValue(id_2)
        parcel.writeString(profileText)
    }

    override fun describeContents(): Int = 0

    /** Spinners show the text. */
    override fun toString(): String = profileText ?: ""

    /**
     * Android looks up this CREATOR static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PredictionProfileModel> {
        override fun createFromParcel(parcel: Parcel): PredictionProfileModel = PredictionProfileModel(parcel)

        override fun newArray(size: Int): Array<PredictionProfileModel?> = arrayOfNulls(size)
    }
}
