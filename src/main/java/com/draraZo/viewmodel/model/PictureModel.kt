/*
 * Gson-mapped description of one picture: a main image URL, thumbnail and full-size URLs, a title
 * and alternate text, all nullable. It implements Parcelable, so the Android framework can pass it
 * between components: writeToParcel writes the five strings, and CREATOR rebuilds them through the
 * Parcel constructor.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PictureModel(
    @field:SerializedName("image_url")
    var imageUrl: String? = null,
    @field:SerializedName("thumb_image_url")
    var thumbImageUrl: String? = null,
    @field:SerializedName("full_size_image_url")
    var fullSizeImageUrl: String? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("alternate_text")
    var alternateText: String? = null,
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them; reordering either side
     * silently swaps fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * writeString accepts null, so missing fields round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(thumbImageUrl)
        parcel.writeString(fullSizeImageUrl)
        parcel.writeString(title)
        parcel.writeString(alternateText)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PictureModel(imageUrl=$imageUrl," +
                " thumbImageUrl=$thumbImageUrl, " +
                "fullSizeImageUrl=$fullSizeImageUrl, " +
                "title=$title, " +
                "alternateText=$alternateText" +
                ")"

    }

    /**
     * Android locates this companion by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<PictureModel> {
        override fun createFromParcel(parcel: Parcel): PictureModel {
            return PictureModel(parcel)
        }

        override fun newArray(size: Int): Array<PictureModel?> {
            return arrayOfNulls(size)
        }
    }

}
