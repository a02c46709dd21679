/*
 * Carries a product's review summary, parsed by Gson from snake_case keys, and parcels it as four
 * nullable values. writeToParcel and the Parcel constructor pass the same fields in the same
 * order, productId first and allowCustomerReviews last, so the two must be changed together.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewOverviewModel(
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("rating_sum")
    var ratingSum: Int? = null,
    @SerializedName("total_reviews")
    var totalReviews: Int? = null,
    @SerializedName("allow_customer_reviews")
    var allowCustomerReviews: Boolean? = null
) : Parcelable {
    /**
     * Every field goes through readValue, so a null written by writeValue comes back as null
     * rather than 0 or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(productId)
        parcel.writeValue(ratingSum)
        parcel.writeValue(totalReviews)
        parcel.writeValue(allowCustomerReviews)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewOverviewModel> {
        override fun createFromParcel(parcel: Parcel): ReviewOverviewModel = ReviewOverviewModel(parcel)

        override fun newArray(size: Int): Array<ReviewOverviewModel?> = arrayOfNulls(size)
    }
}
