/*
 * Holds a product's review data, which Gson fills from JSON and which can also travel between
 * Android components as a Parcel. writeToParcel writes the nine properties in a fixed order, and
 * the CREATOR companion rebuilds an instance through the Parcel constructor. The nullable Ints use
 * writeValue and readValue so that null survives the round trip, and the nested
 * AddProductReviewModel goes through writeParcelable.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductReviewsModel(
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_se_name")
    var productSeName: String? = null,
    @SerializedName("items")
    var items: ArrayList<String> = arrayListOf(),
    @SerializedName("review_type_list")
    var reviewTypeList: ArrayList<String> = arrayListOf(),
    @SerializedName("add_product_review")
    var addProductReview: AddProductReviewModel? = AddProductReviewModel(),
    @SerializedName("add_additional_product_review_list")
    var addAdditionalProductReviewList: ArrayList<String> = arrayListOf(),
    @SerializedName("id")
    var id: Int? = null,
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readParcelable(AddProductReviewModel::class.java.classLoader),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(customerId)
        parcel.writeValue(productId)
        parcel.writeString(productName)
        parcel.writeString(productSeName)
        parcel.writeStringList(items)
        parcel.writeStringList(reviewTypeList)
        // A null addProductReview is written as a null marker, and readParcelable turns it back
        // into null rather than into a default instance.
        parcel.writeParcelable(addProductReview, flags)
        parcel.writeStringList(addAdditionalProductReviewList)
        parcel.writeValue(id)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewsModel> {
        override fun createFromParcel(parcel: Parcel): ProductReviewsModel {
            return ProductReviewsModel(parcel)
        }

        /**
         * Returns an array of the requested length, with all elements null.
         */
        override fun newArray(size: Int): Array<ProductReviewsModel?> {
            return arrayOfNulls(size)
        }
    }
}
