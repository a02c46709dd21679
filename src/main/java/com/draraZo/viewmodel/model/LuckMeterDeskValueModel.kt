/*
 * Carries one desk value entry parsed from JSON by Gson and passes it between Android components
 * as a Parcelable. The secondary constructor and writeToParcel must handle the same eight fields
 * in the same order. CREATOR rebuilds each instance through that constructor.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LuckMeterDeskValueModel(
    @SerializedName("Desk")
    var desk: String? = null,
    @SerializedName("DeskID")
    var deskID: Int? = null,
    @SerializedName("Value")
    var value: String? = null,
    @SerializedName("IndexID")
    var indexID: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("isPrediction")
    var isPrediction: String? = null,
    @SerializedName("Lock_applicable")
    var lockApplicable: Int? = null,
    @SerializedName("content")
    var content: DeskValueContentModel? = DeskValueContentModel()
) : Parcelable {
    /**
     * Reads the fields in exactly the writeToParcel order. readValue gives back null for a null
     * Int, and content can come back null despite its non-null default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(DeskValueContentModel::class.java.classLoader)
    ) {
    }

    /**
     * Nullable Ints go through writeValue rather than writeInt, so a null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desk)
        parcel.writeValue(deskID)
        parcel.writeString(value)
        parcel.writeValue(indexID)
        parcel.writeString(message)
        parcel.writeString(isPrediction)
        parcel.writeValue(lockApplicable)
        parcel.writeParcelable(content, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<LuckMeterDeskValueModel> {
        override fun createFromParcel(parcel: Parcel): LuckMeterDeskValueModel {
            return LuckMeterDeskValueModel(parcel)
        }

        override fun newArray(size: Int): Array<LuckMeterDeskValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
