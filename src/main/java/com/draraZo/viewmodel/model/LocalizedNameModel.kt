/*
 * Pairs a language id with a name in that language; Gson fills it, and it is written to and read
 * from an Android Parcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocalizedNameModel(
    @SerializedName("language_id")
    var languageId: Int? = null,
    @SerializedName("localized_name")
    var localizedName: String? = null
) : Parcelable {
    /**
     * Reads the id and then the name, the same order writeToParcel uses, and a null id survives
     * through readValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(languageId)
        parcel.writeString(localizedName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalizedNameModel> {
        /**
         * Rebuilds an instance by calling the Parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): LocalizedNameModel = LocalizedNameModel(parcel)

        override fun newArray(size: Int): Array<LocalizedNameModel?> = arrayOfNulls(size)
    }
}
