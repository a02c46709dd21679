/*
 * Carries a list of orders and a cart count read from JSON by Gson, and flattens them into and
 * restores them from a Parcel.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderResponseDataModel(

    @SerializedName("orders")
    var orders: ArrayList<OrderResponseModel> = ArrayList(),

    @SerializedName("cart_count")
    var cartCount: Int? = null

): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them; a null list becomes empty, and
     * a null count stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(OrderResponseModel.CREATOR) ?: arrayListOf(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Writes orders first and then cartCount, which the parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(orders)
        parcel.writeValue(cartCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponseDataModel> {
        override fun createFromParcel(parcel: Parcel): OrderResponseDataModel {
            return OrderResponseDataModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderResponseDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
