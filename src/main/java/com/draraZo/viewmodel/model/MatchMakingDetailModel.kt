/*
 * Carries the birth and place details of two applicants, the unsuffixed fields for the first and
 * the "1"-suffixed fields for the second, as nullable strings. Gson maps these fields to and from
 * JSON using the keys in the annotations. Parcelable support lets the same object be passed
 * between Android components, with the secondary constructor reading back what writeToParcel
 * wrote.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each of the 22 parameters defaults to null, so an absent JSON key leaves its field null. Because
 * every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class MatchMakingDetailModel(
        @SerializedName("applicant_name")
        var applicantName:String? = null,
        @SerializedName("applicant_gender")
        var applicantGender:String? = null,
        @SerializedName("applicant_dob")
        var applicantDob:String? = null,
        @SerializedName("applicant_tob")
        var applicantTob:String? = null,
        @SerializedName("app_kundali_type")
        var appKundaliType:String? = null,
        @SerializedName("app_rotate_kundali")
        var appRotateKundali:String? = null,
        @SerializedName("app_place")
        var appPlace:String? = null,
        @SerializedName("app_latitude")
        var appLatitude:String? = null,
        @SerializedName("app_longitude")
        var appLongitude:String? = null,
        @SerializedName("app_timezone")
        var appTimezone:String? = null,
        @SerializedName("app_lagan")
        var appLagan:String? = null,
        @SerializedName("applicant_name1")
        var applicantName1:String? = null,
        @SerializedName("applicant_gender1")
        var applicantGender1:String? = null,
        @SerializedName("applicant_dob1")
        var applicantDob1:String? = null,
        @SerializedName("applicant_tob1")
        var applicantTob1:String? = null,
        @SerializedName("app_kundali_type1")
        var appKundaliType1:String? = null,
        @SerializedName("app_rotate_kundali1")
        var appRotateKundali1:String? = null,
        @SerializedName("app_place1")
        var appPlace1:String? = null,
        @SerializedName("app_latitude1")
        var appLatitude1:String? = null,
        @SerializedName("app_longitude1")
        var appLongitude1:String? = null,
        @SerializedName("app_timezone1")
        var appTimezone1:String? = null,
        @SerializedName("app_lagan1")
        var appLagan1:String? = null) : Parcelable {
    // Reads the 22 strings in the exact order writeToParcel writes them, since values in a parcel
    // are positional. A new field must be added at the same position in both places, or every
    // later field will receive the wrong value. A null written by writeString comes back as null
    // here, so unset fields survive the round trip.
    constructor(parcel: Parcel) : this(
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
            parcel.readString()) {
    }

    // Writes the first applicant's eleven fields, then the second's, in constructor order; flags
    // is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicantName)
        parcel.writeString(applicantGender)
        parcel.writeString(applicantDob)
        parcel.writeString(applicantTob)
        parcel.writeString(appKundaliType)
        parcel.writeString(appRotateKundali)
        parcel.writeString(appPlace)
        parcel.writeString(appLatitude)
        parcel.writeString(appLongitude)
        parcel.writeString(appTimezone)
        parcel.writeString(appLagan)
        parcel.writeString(applicantName1)
        parcel.writeString(applicantGender1)
        parcel.writeString(applicantDob1)
        parcel.writeString(applicantTob1)
        parcel.writeString(appKundaliType1)
        parcel.writeString(appRotateKundali1)
        parcel.writeString(appPlace1)
        parcel.writeString(appLatitude1)
        parcel.writeString(appLongitude1)
        parcel.writeString(appTimezone1)
        parcel.writeString(appLagan1)
    }

    // Returns 0 because the parcel carries only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<MatchMakingDetailModel> {
        override fun createFromParcel(parcel: Parcel): MatchMakingDetailModel {
            return MatchMakingDetailModel(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills with unparcelled items.
         */
        override fun newArray(size: Int): Array<MatchMakingDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
