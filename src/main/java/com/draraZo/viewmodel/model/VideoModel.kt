/*
 * Holds a video entry as Gson reads it: id, title, url, type, thumbnail, sub-category, like and
 * comment counts, like status and a display flag. It parcels all ten fields. writeToParcel and the
 * Parcel constructor walk the fields in declaration order, using writeValue for Int and Boolean
 * and writeString for strings, so a new field must go at the same position in both.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("videoType")
    var videoType: String? = null,
    @SerializedName("subCategoryId")
    var subCategoryId: Int? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("likeCounts")
    var likeCounts: Int? = null,
    @SerializedName("likeStatus")
    var likeStatus: String? = null,
    @SerializedName("commentsCount")
    var commentsCount: Int? = null,
    @SerializedName("isDisplay")
    var isDisplay: Boolean? = null
) : Parcelable {
    /**
     * Nullable Int and Boolean fields are read with readValue and a safe cast, so a null count or
     * flag written by writeValue comes back as null rather than a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(videoType)
        parcel.writeValue(subCategoryId)
        parcel.writeString(thumbnail)
        parcel.writeValue(likeCounts)
        parcel.writeString(likeStatus)
        parcel.writeValue(commentsCount)
        // isDisplay goes last, and the constructor's final readValue casts it to Boolean.
        parcel.writeValue(isDisplay)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel = VideoModel(parcel)

        override fun newArray(size: Int): Array<VideoModel?> = arrayOfNulls(size)
    }
}
