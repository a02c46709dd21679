/*
 * Holds a product-review exchange as a Gson-mapped, Parcelable data class. Its JSON keys are bound
 * by SerializedName, and the six fields are written to and read back from a Parcel in one fixed
 * order.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddProductReviewModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("review_text")
    var reviewText: String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("can_current_customer_leave_review")
    var canCurrentCustomerLeaveReview: Boolean? = null,
    @SerializedName("successfully_added")
    var successfullyAdded: Boolean? = null,
    @SerializedName("result")
    var result: String? = null
) : Parcelable {
    /**
     * The nullable Int and Booleans go through readValue so a null survives the round trip. The
     * as? casts give null if the stored value is null or of another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(reviewText)
        // writeValue stores a type tag with the value, which lets readValue return null for an
        // unset rating instead of 0.
        parcel.writeValue(rating)
        parcel.writeValue(canCurrentCustomerLeaveReview)
        parcel.writeValue(successfullyAdded)
        parcel.writeString(result)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddProductReviewModel> {
        override fun createFromParcel(parcel: Parcel): AddProductReviewModel = AddProductReviewModel(parcel)

        override fun newArray(size: Int): Array<AddProductReviewModel?> = arrayOfNulls(size)
    }
}
