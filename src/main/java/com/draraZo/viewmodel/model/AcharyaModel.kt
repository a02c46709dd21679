/*
 * Holds one acharya record that Gson parses from JSON, with each property bound to its snake_case
 * key through @SerializedName. It can also pass between Android components as a Parcelable. The
 * secondary constructor and writeToParcel work as a pair: writeToParcel writes the eight
 * properties in declaration order, and the Parcel constructor reads them back in that same order.
 * The two must therefore change together, or fields shift into the wrong properties.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AcharyaModel(

    @SerializedName("rating")
    var rating : Int? = null,

    @SerializedName("acharya_id")
    var acharyaId : Int? = null,

    @SerializedName("available")
    var available : Boolean? = null,

    @SerializedName("display_name")
    var displayName : String? = null,

    @SerializedName("acharya_type")
    var acharyaType : String? = null,

    @SerializedName("acharya_phone")
    var acharyaPhone : String? = null,

    @SerializedName("outgoing_number")
    var outgoingNumber : String? = null,

    @SerializedName("acharya_profile_pic")
    var acharyaProfilePic : String? = null

) : Parcelable {
    /**
     * The nullable Int and Boolean values go through readValue, which restores a null written by
     * writeValue. The as? cast turns a value of any other type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Replaces the generated data-class toString with a field order led by acharyaId and
     * displayName. It does not affect parceling order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AcharyaModel(")
        builder.append("acharyaId=").append(acharyaId)
        builder.append(", displayName=").append(displayName)
        builder.append(", rating=").append(rating)
        builder.append(", available=").append(available)
        builder.append(", acharyaPhone=").append(acharyaPhone)
        builder.append(", acharyaProfilePic=").append(acharyaProfilePic)
        builder.append(", acharyaType=").append(acharyaType)
        builder.append(", outgoingNumber=").append(outgoingNumber)
        builder.append(')')

        return builder.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeValue(rating)
        parcel.writeValue(acharyaId)
        parcel.writeValue(available)
        parcel.writeString(displayName)
        parcel.writeString(acharyaType)
        parcel.writeString(acharyaPhone)
        parcel.writeString(outgoingNumber)
        parcel.writeString(acharyaProfilePic)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcharyaModel> {
        override fun createFromParcel(parcel: Parcel): AcharyaModel {
            return AcharyaModel(parcel)
        }

        override fun newArray(size: Int): Array<AcharyaModel?> {
            return arrayOfNulls(size)
        }
    }
}
