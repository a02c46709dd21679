/*
 * Holds one selectable value of a product attribute as Gson reads it: id, labels, a colour string
 * and whether it starts selected. The same five fields cross a Parcel in declaration order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttributesValuesModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("color_squares_rgb")
    var colorSquaresRgb: String? = null,
    @SerializedName("is_pre_selected")
    var isPreSelected: Boolean? = null
) : Parcelable {
    /**
     * id and isPreSelected go through readValue, so a missing value reads back as null, not 0 or
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(text)
        // colorSquaresRgb stays the raw string from JSON; it is not parsed here.
        parcel.writeString(colorSquaresRgb)
        parcel.writeValue(isPreSelected)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttributesValuesModel> {
        override fun createFromParcel(parcel: Parcel): AttributesValuesModel = AttributesValuesModel(parcel)

        override fun newArray(size: Int): Array<AttributesValuesModel?> = arrayOfNulls(size)
    }
}
