/*
 * Holds one saved prediction record as Gson maps it from JSON keys, and lets Android pass it
 * between components as a Parcelable. The secondary constructor and writeToParcel must read and
 * write the sixteen JSON-backed properties in the same order and with matching calls. CREATOR is
 * the entry point the platform uses to rebuild instances. The isSelected flag lives only in
 * memory: it is not parceled, so a copy rebuilt from a Parcel always starts with it false.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SavedPredictionModel(
        @SerializedName("CustomerId") var customerId: Int? = null,
        @SerializedName("MemberId") var memberId: Int? = null,
        @SerializedName("CreatedDate") var createdDate: String? = null,
        @SerializedName("PredictionName") var predictionName: String? = null,
        @SerializedName("Type") var type: String? = null,
        @SerializedName("FolderId") var folderId: Int? = null,
        @SerializedName("PredictionId") var predictionId: Int? = null,
        @SerializedName("PredictionContent") var predictionContent: String? = null,
        @SerializedName("UpaayId") var upaayId: Int? = null,
        @SerializedName("SeverityId") var severityId: Int? = null,
        @SerializedName("SeverityProperty") var severityProperty: String? = null,
        @SerializedName("EntryDate") var entryDate: String? = null,
        @SerializedName("SeletedTextList") var seletedTextList: String? = null,
        @SerializedName("UpayCategoryId") var upayCategoryId: Int? = null,
        @SerializedName("HighlightedColor") var highlightedColor: String? = null,
        @SerializedName("Id") var id: Int? = null,
        var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Int values go through
     * readValue, so a null written by writeValue comes back as null, and the safe cast turns any
     * non-Int value into null instead of throwing. isSelected is not read and falls back to its
     * default of false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    /**
     * Nullable Ints use writeValue because it records a type tag and so can carry null; strings
     * use writeString, which also accepts null. Adding or reordering a property here needs the
     * same change in the Parcel constructor, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(customerId)
        parcel.writeValue(memberId)
        parcel.writeString(createdDate)
        parcel.writeString(predictionName)
        parcel.writeString(type)
        parcel.writeValue(folderId)
        parcel.writeValue(predictionId)
        parcel.writeString(predictionContent)
        parcel.writeValue(upaayId)
        parcel.writeValue(severityId)
        parcel.writeString(severityProperty)
        parcel.writeString(entryDate)
        parcel.writeString(seletedTextList)
        parcel.writeValue(upayCategoryId)
        parcel.writeString(highlightedColor)
        parcel.writeValue(id)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    // isSelected is left out of the string form
    override fun toString(): String {
        return "SavedPredictionModel(customerId=$customerId, memberId=$memberId, createdDate=$createdDate, " +
                "predictionName=$predictionName, type=$type, folderId=$folderId, predictionId=$predictionId, " +
                "predictionContent=$predictionContent, upaayId=$upaayId, severityId=$severityId, " +
                "severityProperty=$severityProperty, entryDate=$entryDate, seletedTextList=$seletedTextList, " +
                "upayCategoryId=$upayCategoryId, highlightedColor=$highlightedColor, id=$id)"
    }

    companion object CREATOR : Parcelable.Creator<SavedPredictionModel> {
        override fun createFromParcel(parcel: Parcel): SavedPredictionModel {
            return SavedPredictionModel(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills with rebuilt instances.
         */
        override fun newArray(size: Int): Array<SavedPredictionModel?> {
            return arrayOfNulls(size)
        }
    }
}
