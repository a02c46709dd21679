/*
 * Carries one desk entry with its value, index, message and lock flag, which Gson maps from JSON
 * keys, and passes it between components as a Parcelable. The Parcel constructor reads strings
 * with readString and nullable Ints with readValue in exactly the order writeToParcel writes them,
 * so adding or moving a field means changing both.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeskValueModel(
    @SerializedName("Desk") var desk: String? = null,
    @SerializedName("DeskID") var deskID: Int? = null,
    @SerializedName("Value") var value: String? = null,
    @SerializedName("IndexID") var indexID: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("isPrediction") var isPrediction: String? = null,
    @SerializedName("Lock_applicable") var lockApplicable: Int? = null
) : Parcelable {
    /**
     * Each Int was written with writeValue, which records null, so a missing deskID, indexID or
     * lockApplicable comes back as null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desk)
        parcel.writeValue(deskID)
        parcel.writeString(value)
        parcel.writeValue(indexID)
        parcel.writeString(message)
        parcel.writeString(isPrediction)
        parcel.writeValue(lockApplicable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeskValueModel> {
        override fun createFromParcel(parcel: Parcel): DeskValueModel {
            return DeskValueModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DeskValueModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DeskValueModel(desk=$desk, deskID=$deskID, value=$value, indexID=$indexID, message=$message, isPrediction=$isPrediction, lockApplicable=$lockApplicable)"
    }
}
