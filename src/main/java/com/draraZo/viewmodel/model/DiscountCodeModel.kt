/*
 * Pairs a coupon code with its numeric id, which Gson fills from the "id" and "coupon_code" keys.
 * It is sent between components as a Parcelable whose read order, id then code, mirrors
 * writeToParcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountCodeModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("coupon_code") var couponCode: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id distinct from zero on the reading side.
        parcel.writeValue(id)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountCodeModel> {
        override fun createFromParcel(parcel: Parcel): DiscountCodeModel {
            return DiscountCodeModel(parcel)
        }

        override fun newArray(size: Int): Array<DiscountCodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
