/*
 * Holds one shipment's tracking record as decoded from JSON by Gson, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR rebuilds each instance through that constructor.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShipmentTrackingModel(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("shipped_date")
    var shippedDate:String? = null,
    @SerializedName("delivery_date")
    var deliveryDate:String? = null,
    @SerializedName("tracking_number")
    var trackingNumber:String? = null
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them. readValue gives back null when
     * id was written as null, and the safe cast keeps it null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(shippedDate)
        parcel.writeString(deliveryDate)
        parcel.writeString(trackingNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShipmentTrackingModel> {
        override fun createFromParcel(parcel: Parcel): ShipmentTrackingModel {
            return ShipmentTrackingModel(parcel)
        }

        override fun newArray(size: Int): Array<ShipmentTrackingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ShipmentTrackingModel(id=$id, shippedDate=$shippedDate, deliveryDate=$deliveryDate, trackingNumber=$trackingNumber)"
    }
}
