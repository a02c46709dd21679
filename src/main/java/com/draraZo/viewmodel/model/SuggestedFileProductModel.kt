/*
 * Links a suggestion id and an acharyaid to one CustomProductModel, decoded by Gson and passed
 * between Android components as a Parcelable. The nested product is written and read as its own
 * Parcelable, so CustomProductModel must implement Parcelable as well.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestedFileProductModel(
    @SerializedName("acharyaid")
    var acharyaid : Int? = null,
    @SerializedName("suggestionid")
    var suggestionid : Int? = null,
    @SerializedName("customproduct")
    var customproduct : CustomProductModel? = CustomProductModel()
):Parcelable {
    /**
     * Reads the two ints and then the product, in the order writeToParcel uses. The product is
     * loaded with CustomProductModel's class loader, and a product written as null comes back
     * null, not as the default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(CustomProductModel::class.java.classLoader)
    )

    /**
     * Passes flags on so the nested product is written under the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(acharyaid)
        parcel.writeValue(suggestionid)
        parcel.writeParcelable(customproduct, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SuggestedFileProductModel(acharyaid=$acharyaid, suggestionid=$suggestionid, customproduct=$customproduct)"
    }

    companion object CREATOR : Parcelable.Creator<SuggestedFileProductModel> {
        override fun createFromParcel(parcel: Parcel): SuggestedFileProductModel {
            return SuggestedFileProductModel(parcel)
        }

        override fun newArray(size: Int): Array<SuggestedFileProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
