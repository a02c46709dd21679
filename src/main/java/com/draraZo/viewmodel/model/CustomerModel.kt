/*
 * Carries a member profile with birth details, plan, language and selection flags; Gson fills it
 * from JSON, and it is written to and read from an Android Parcel. The Parcel constructor reads
 * its 24 values in the order writeToParcel writes them, which is also the primary constructor's
 * parameter order. Birth date, time, place, coordinates and timezone all travel as strings, so
 * nothing here parses or checks them.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A member profile (customerHoroscope): the person predictions are made for. planId 0 means no
 * subscription, which locks premium content.
 */
data class CustomerModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("birthtime")
    var birthtime: String? = null,
    @SerializedName("placeofbirth")
    var placeofbirth: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("mobilenumber")
    var mobilenumber: String? = null,
    @SerializedName("pofilepic")
    var pofilepic: String? = null,
    @SerializedName("planId")
    var planId: Int? = null,
    @SerializedName("planName")
    var planName: String? = null,
    @SerializedName("expiryDate")
    var expiryDate: String? = null,
    @SerializedName("preferredlanguageid")
    var preferredlanguageid: Int? = null,
    @SerializedName("vashishtLangId")
    var vashishtLangId: Int? = null,
    @SerializedName("languagename")
    var languagename: String? = null,
    @SerializedName("languageCulture")
    var languageCulture: String? = null,
    @SerializedName("whoseprofileid")
    var whoseprofileid: Int? = null,
    @SerializedName("isPrimaryUser")
    var isPrimaryUser: Boolean? = null,
    @SerializedName("isSelectedUser")
    var isSelectedUser: Boolean? = null,
    @SerializedName("createdOnUtc")
    var createdOnUtc: String? = null
) : Parcelable {
    // Positional arguments bind each read to the parameter at the same place, and the eleven
    // strings from name to pofilepic must stay in one block both here and in writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and customerId are written as separate values, and the reader takes them back in this
        // same order.
        parcel.writeValue(id)
        parcel.writeValue(customerId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(dob)
        parcel.writeString(birthtime)
        parcel.writeString(placeofbirth)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(timezone)
        parcel.writeString(mobilenumber)
        parcel.writeString(pofilepic)
        // writeValue tags the type, so a missing planId reads back as null and stays distinct from
        // a planId of 0.
        parcel.writeValue(planId)
        parcel.writeString(planName)
        parcel.writeString(expiryDate)
        parcel.writeValue(preferredlanguageid)
        // preferredlanguageid and vashishtLangId are separate ids; both go through writeValue, so
        // either may be null on its own.
        parcel.writeValue(vashishtLangId)
        parcel.writeString(languagename)
        parcel.writeString(languageCulture)
        parcel.writeValue(whoseprofileid)
        // The two Boolean? flags use writeValue, not a byte, so a null flag stays null rather than
        // becoming false.
        parcel.writeValue(isPrimaryUser)
        parcel.writeValue(isSelectedUser)
        parcel.writeString(createdOnUtc)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    // Android looks up this CREATOR static field to rebuild a CustomerModel from a Parcel.
    companion object CREATOR : Parcelable.Creator<CustomerModel> {
        override fun createFromParcel(parcel: Parcel): CustomerModel = CustomerModel(parcel)

        override fun newArray(size: Int): Array<CustomerModel?> = arrayOfNulls(size)
    }
}
