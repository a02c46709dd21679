/*
 * Carries one horoscope category that Gson reads from JSON and that passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the eleven
 * fields in the same order and with matching read and write calls. CREATOR rebuilds instances
 * through that constructor, so a change to one side needs the same change on the other.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeCategoryModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: ImageModel? = ImageModel(),
    @SerializedName("blackimage")
    var blackimage: BlackImageModel? = BlackImageModel(),
    @SerializedName("goodProductId")
    var goodProductId: String? = null,
    @SerializedName("badProductId")
    var badProductId: String? = null,
    @SerializedName("isDisplay")
    var isDisplay: String? = null,
    @SerializedName("Index")
    var index: Int? = null,
    @SerializedName("OccasionId")
    var OccasionId: Int? = null,
    @SerializedName("id")
    var id: Int? = null,

    //local
    var isSelected: Boolean = false


) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The boxed Ints come back through readValue,
     * so a null index, OccasionId or id stays null instead of turning into 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ImageModel::class.java.classLoader),
        parcel.readParcelable(BlackImageModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    )

    override fun toString(): String {
        return "HoroscopeCategoryModel(name=$name, description=$description," +
                " image=$image, blackimage=$blackimage, goodProductId=$goodProductId," +
                " badProductId=$badProductId, isDisplay=$isDisplay, index=$index," +
                " OccasionId=$OccasionId, id=$id, isSelected=$isSelected)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(blackimage, flags)
        parcel.writeString(goodProductId)
        parcel.writeString(badProductId)
        parcel.writeString(isDisplay)
        // writeValue keeps nulls for these nullable Ints, which writeInt could not do.
        parcel.writeValue(index)
        parcel.writeValue(OccasionId)
        parcel.writeValue(id)
        // Writes 1 for true and 0 for false, and the constructor treats any nonzero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeCategoryModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeCategoryModel {
            return HoroscopeCategoryModel(parcel)
        }

        /**
         * Returns an all-null array of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HoroscopeCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
