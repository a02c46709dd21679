/*
 * Holds a match-making result that Gson fills from the JSON keys named in each annotation: four
 * lists of kundali entries, plain-text prediction and decision, a pdf link and an optional vcn
 * number. Being Parcelable, it can be passed between Android components. The parcel constructor
 * must read fields in the same order that writeToParcel writes them, so the two change together.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchMakingResponseModel(@SerializedName("boyshodhitKundali") var boyshodhitKundali:ArrayList<HoroscopeKundaliModel> = ArrayList(),
                                    @SerializedName("boylagankundali") var boylagankundali: ArrayList<HoroscopeKundaliModel> = ArrayList(),
                                    @SerializedName("girlshodhitKundali") var girlshodhitKundali: ArrayList<HoroscopeKundaliModel> = ArrayList(),
                                    @SerializedName("girllagankundali") var girllagankundali: ArrayList<HoroscopeKundaliModel> = ArrayList(),
                                    @SerializedName("prediction") var prediction:String?=null,
                                    @SerializedName("decision") var decision:String?=null,
                                    @SerializedName("pdflink") var pdflink:String?=null,
                                    @SerializedName("vcn") var vcn:Int?=null): Parcelable
{
    // Missing lists fall back to empty ones; a non-Int vcn is read as null.
    constructor(parcel: Parcel): this
        (
            parcel.createTypedArrayList(HoroscopeKundaliModel.CREATOR) ?: ArrayList(),
            parcel.createTypedArrayList(HoroscopeKundaliModel.CREATOR) ?: ArrayList(),
            parcel.createTypedArrayList(HoroscopeKundaliModel.CREATOR) ?: ArrayList(),
            parcel.createTypedArrayList(HoroscopeKundaliModel.CREATOR) ?: ArrayList(),
            parcel.readString(),parcel.readString(),parcel.readString(),parcel.readValue(Int::class.java.classLoader) as? Int)



    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is boy shodhit, boy lagan, girl shodhit and girl lagan lists, then three
        // strings, then vcn. The parcel constructor reads them back in this order.
        dest.writeTypedList(boyshodhitKundali)
        dest.writeTypedList(boylagankundali)
        dest.writeTypedList(girlshodhitKundali)
        dest.writeTypedList(girllagankundali)
        dest.writeString(prediction)
        dest.writeString(decision)
        dest.writeString(pdflink)
        // writeValue writes a type tag before the value, so a null vcn reads back as null instead
        // of a number.
        dest.writeValue(vcn)
    }

    // Android looks up this static CREATOR field to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<MatchMakingResponseModel> {
        override fun createFromParcel(parcel: Parcel): MatchMakingResponseModel {
            return MatchMakingResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<MatchMakingResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
