/*
 * Links a suggestion to a custom product, keyed by the "acharyaid" and "suggestionid" JSON fields,
 * and parcels it along with the nested CustomProductModel. The two ids go as nullable values and
 * the product as a nested Parcelable, in the order writeToParcel writes them.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestedProductModel(
    @SerializedName("acharyaid")
    var acharyaid: Int? = null,
    @SerializedName("suggestionid")
    var suggestionid: Int? = null,
    @SerializedName("customproduct")
    var customproduct: CustomProductModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(CustomProductModel::class.java.classLoader)
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(acharyaid)
        parcel.writeValue(suggestionid)
        // writeParcelable stores the class name ahead of the object, or a null marker;
        // readParcelable needs that and CustomProductModel's class loader to rebuild it.
        parcel.writeParcelable(customproduct, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuggestedProductModel> {
        override fun createFromParcel(parcel: Parcel): SuggestedProductModel = SuggestedProductModel(parcel)

        override fun newArray(size: Int): Array<SuggestedProductModel?> = arrayOfNulls(size)
    }
}
