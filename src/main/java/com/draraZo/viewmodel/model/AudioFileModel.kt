/*
 * Wraps a single audio url from JSON in a Parcelable with one string field.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioFileModel(
    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    /**
     * A null url is written and read as a null string, so it round-trips unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AudioFileModel> {
        override fun createFromParcel(parcel: Parcel): AudioFileModel = AudioFileModel(parcel)

        override fun newArray(size: Int): Array<AudioFileModel?> = arrayOfNulls(size)
    }
}
