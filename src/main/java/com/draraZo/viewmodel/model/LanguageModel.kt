/*
 * Carries a language choice from JSON plus a selection flag and travels through an Android Parcel;
 * its toString supplies the display text.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A language the app and predictions can be shown in.
 */
data class LanguageModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("languageCulture")
    var languageCulture: String? = null,
    @SerializedName("vashishtLangId")
    var vashishtLangId: Int? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; isSelected comes back from one byte,
     * where nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(id)
        parcel.writeString(languageCulture)
        parcel.writeValue(vashishtLangId)
        // isSelected is non-null, so a single byte of 1 or 0 is enough to carry it.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    /**
     * Returns 0 since nothing written is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /** Spinners show the name. */
    override fun toString(): String = name ?: ""

    /**
     * Android looks up this CREATOR static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel = LanguageModel(parcel)

        override fun newArray(size: Int): Array<LanguageModel?> = arrayOfNulls(size)
    }
}
