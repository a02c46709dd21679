/*
 * Holds one banner's display data and where a tap on it leads, read by Gson and passed on as a
 * Parcelable. image and pictureUrl are separate keys. navigationId is a string, while categoryId
 * and productId are nullable Ints; this class does not choose among them.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A home-screen banner (common/getMultiHomebanner).
 */
data class BannerModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null,
    @SerializedName("navigationType")
    var navigationType: String? = null,
    @SerializedName("navigationId")
    var navigationId: String? = null,
    @SerializedName("categoryId")
    var categoryId: Int? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("isDisplay")
    var isDisplay: Boolean? = null
) : Parcelable {
    /**
     * The order is id as a value, then five strings (name, image, pictureUrl, navigationType,
     * navigationId). categoryId, productId and isDisplay follow as values, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(pictureUrl)
        parcel.writeString(navigationType)
        parcel.writeString(navigationId)
        parcel.writeValue(categoryId)
        parcel.writeValue(productId)
        // isDisplay is a nullable Boolean written with writeValue, so all three states survive:
        // true, false and null.
        parcel.writeValue(isDisplay)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel = BannerModel(parcel)

        override fun newArray(size: Int): Array<BannerModel?> = arrayOfNulls(size)
    }
}
