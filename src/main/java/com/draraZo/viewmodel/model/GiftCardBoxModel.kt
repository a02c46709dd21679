/*
 * Carries a discount box state read from JSON and lets it travel in a Parcel. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftCardBoxModel(

    @SerializedName("applied_discounts_with_codes")
    var appliedDiscountsCodeList: ArrayList<DiscountCodeModel> = ArrayList(),

    @SerializedName("display")
    var display: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("is_applied")
    var isApplied: Boolean? = null,

    @SerializedName("id")
    var id: Int? = null

) : Parcelable {
    /**
     * A null list read back becomes an empty one. readValue with a safe cast returns the nullable
     * fields, so a written null stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(DiscountCodeModel)?: arrayListOf(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Any reordering here needs the same change in the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(appliedDiscountsCodeList)
        parcel.writeValue(display)
        parcel.writeString(message)
        parcel.writeValue(isApplied)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild
     * instances. newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GiftCardBoxModel> {
        override fun createFromParcel(parcel: Parcel): GiftCardBoxModel {
            return GiftCardBoxModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardBoxModel?> {
            return arrayOfNulls(size)
        }
    }
}
