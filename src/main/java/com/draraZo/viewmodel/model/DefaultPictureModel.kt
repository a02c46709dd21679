/*
 * Describes one picture by its title, alternate text and three image URLs, which Gson maps from
 * JSON and Android passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor use one shared field order, which differs from the declaration order. CREATOR calls
 * that constructor to rebuild an instance.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DefaultPictureModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("thumb_image_url")
    var thumbImageUrl: String? = null,
    @SerializedName("alternate_text")
    var alternateText: String? = null,
    @SerializedName("full_size_image_url")
    var fullSizeImageUrl: String? = null
) : Parcelable {
    // Reads in the same order as writeToParcel writes
    constructor(parcel: Parcel) : this(
        imageUrl = parcel.readString(),
        thumbImageUrl = parcel.readString(),
        fullSizeImageUrl = parcel.readString(),
        title = parcel.readString(),
        alternateText = parcel.readString()
    ) {
    }

    /**
     * The write order is imageUrl, thumbImageUrl, fullSizeImageUrl, title, alternateText. If only
     * this side changes, the reader assigns values to the wrong fields, for example the title ends
     * up in thumbImageUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(thumbImageUrl)
        parcel.writeString(fullSizeImageUrl)
        parcel.writeString(title)
        parcel.writeString(alternateText)
    }

    /**
     * Returns 0 because only strings are written and there are no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists the fields in parcel order; null values print as the text null.
     */
    override fun toString(): String {
        return "DefaultPictureModel(imageUrl=$imageUrl, thumbImageUrl=$thumbImageUrl, fullSizeImageUrl=$fullSizeImageUrl, title=$title, alternateText=${alternateText.toString()})"
    }


    /**
     * Android looks up this object as CREATOR to unparcel; newArray gives null slots of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<DefaultPictureModel> {
        override fun createFromParcel(parcel: Parcel): DefaultPictureModel {
            return DefaultPictureModel(parcel)
        }

        override fun newArray(size: Int): Array<DefaultPictureModel?> {
            return arrayOfNulls(size)
        }
    }
}
