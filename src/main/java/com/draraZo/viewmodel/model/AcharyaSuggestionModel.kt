/*
 * Carries remedy, product, service and file-product suggestions tied to a member id and a customer
 * id. Gson parses it from JSON, and it passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the six properties in the same order. Each typed
 * list relies on its element class's CREATOR to write and rebuild its items.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AcharyaSuggestionModel(

    @SerializedName("memberId")
    var memberId: Int? = null,

    @SerializedName("customerId")
    var customerId: Int? = null,

    @SerializedName("suggested_remedies")
    var suggestedRemedies: ArrayList<String> = ArrayList(),

    @SerializedName("suggested_products")
    var suggestedProducts: ArrayList<SuggestedProductModel> = ArrayList(),

    @SerializedName("suggested_services")
    var suggestedServices: ArrayList<SuggestedServiceModel> = ArrayList(),

    @SerializedName("suggested_file_products")
    var suggestedFileProducts: ArrayList<SuggestedFileProductModel> = ArrayList()

) : Parcelable {
    /**
     * A null result from any list read is replaced by an empty list, which keeps every list
     * property non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.createTypedArrayList(SuggestedProductModel) ?: ArrayList(),
        parcel.createTypedArrayList(SuggestedServiceModel) ?: ArrayList(),
        parcel.createTypedArrayList(SuggestedFileProductModel) ?: ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(memberId)
        parcel.writeValue(customerId)
        parcel.writeStringList(suggestedRemedies)
        // Each element is written without its class name, so the reader must pass the matching
        // element CREATOR.
        parcel.writeTypedList(suggestedProducts)
        parcel.writeTypedList(suggestedServices)
        parcel.writeTypedList(suggestedFileProducts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcharyaSuggestionModel> {
        override fun createFromParcel(parcel: Parcel): AcharyaSuggestionModel {
            return AcharyaSuggestionModel(parcel)
        }

        override fun newArray(size: Int): Array<AcharyaSuggestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
