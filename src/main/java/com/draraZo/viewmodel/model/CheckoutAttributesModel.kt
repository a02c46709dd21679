/*
 * Holds one checkout attribute as Gson maps it from JSON, using the field names in each
 * SerializedName, and lets it pass between Android components as a Parcelable. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them. CREATOR
 * rebuilds each instance through that constructor, so the two methods must always change together.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckoutAttributesModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("default_value")
    var defaultValue: String? = null,
    @SerializedName("text_prompt")
    var textPrompt: String? = null,
    @SerializedName("is_required")
    var isRequired: Boolean? = null,
    @SerializedName("selected_day")
    var selectedDay: String? = null,
    @SerializedName("selected_month")
    var selectedMonth: String? = null,
    @SerializedName("selected_year")
    var selectedYear: String? = null,
    @SerializedName("allowed_file_extensions")
    var allowedFileExtensions : ArrayList<String> = arrayListOf(),
    @SerializedName("attribute_control_type")
    var attributeControlType : Int? = null,
    @SerializedName("values")
    var values : ArrayList<AttributesValuesModel> = arrayListOf(),
    @SerializedName("id")
    var id : Int? = null
) : Parcelable {
    /**
     * Each read must match the position of its write in writeToParcel, or later fields get the
     * wrong bytes. A missing list comes back as an empty list, so neither list field is null after
     * unparceling. The nullable Boolean and Ints use readValue, so null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(AttributesValuesModel) ?: arrayListOf(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    /**
     * Nullable Boolean and Int values go through writeValue, which can record null, rather than a
     * primitive write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(defaultValue)
        parcel.writeString(textPrompt)
        parcel.writeValue(isRequired)
        parcel.writeString(selectedDay)
        parcel.writeString(selectedMonth)
        parcel.writeString(selectedYear)
        parcel.writeStringList(allowedFileExtensions)
        parcel.writeValue(attributeControlType)
        // writeTypedList requires AttributesValuesModel to be Parcelable, and the constructor
        // reads the list back through its creator.
        parcel.writeTypedList(values)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutAttributesModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutAttributesModel {
            return CheckoutAttributesModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutAttributesModel?> {
            return arrayOfNulls(size)
        }
    }
}
