/*
 * Order line item that Gson maps from snake_case keys and that Android can pass between components
 * as a Parcelable. The Parcel constructor and writeToParcel work as a pair: the four nullable Ints
 * go through writeValue and readValue so that null survives the round trip, and the nested product
 * travels as its own Parcelable.
 */
package com.draraZo.viewmodel.requestResponseData

import android.os.Parcel
import android.os.Parcelable
import com.draraZo.viewmodel.model.ProductsModel
import com.google.gson.annotations.SerializedName

data class OrderItemModel(
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("acharya_id")
    var acharyaId: Int? = null,
    @SerializedName("suggestion_id")
    var suggestionId: Int? = null,
    // Filled in order lists; not sent in checkout requests.
    @SerializedName("product")
    var product: ProductsModel? = null
) : Parcelable {
    /**
     * Reads the four Ints and then the product in the same sequence writeToParcel uses, and a null
     * slot comes back as null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(ProductsModel::class.java.classLoader)
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(quantity)
        parcel.writeValue(productId)
        parcel.writeValue(acharyaId)
        parcel.writeValue(suggestionId)
        parcel.writeParcelable(product, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderItemModel> {
        override fun createFromParcel(parcel: Parcel): OrderItemModel = OrderItemModel(parcel)

        /**
         * Creates a null-filled array of the requested size for the platform to populate.
         */
        override fun newArray(size: Int): Array<OrderItemModel?> = arrayOfNulls(size)
    }
}
