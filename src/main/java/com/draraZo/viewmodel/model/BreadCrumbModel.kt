/*
 * Carries a product breadcrumb that Gson fills from JSON and that is written to and read from an
 * Android Parcel, moving its four fields in one fixed order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BreadCrumbModel(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_se_name")
    var productSeName: String? = null
) : Parcelable {
    /**
     * readValue gives back a written null as null, so the as? casts give null rather than a
     * default, and the read order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(enabled)
        parcel.writeValue(productId)
        parcel.writeString(productName)
        parcel.writeString(productSeName)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BreadCrumbModel> {
        override fun createFromParcel(parcel: Parcel): BreadCrumbModel = BreadCrumbModel(parcel)

        override fun newArray(size: Int): Array<BreadCrumbModel?> = arrayOfNulls(size)
    }
}
