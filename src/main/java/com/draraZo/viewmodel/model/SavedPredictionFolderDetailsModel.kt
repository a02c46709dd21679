/*
 * Holds one saved-prediction folder, with its flags, per-category prediction counts and list of
 * predictions, and lets Android pass it between components as a Parcel. The secondary constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR is what the framework
 * calls to rebuild instances.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable

data class SavedPredictionFolderDetailsModel(
    var folderId: Int? = null,
    var isHide: Boolean = false,
    var predictionId: Int? = null,
    var password: String? = null,
    var folderName: String? = null,
    var customerId: String? = null,
    var isDefault: Boolean = false,
    var totalPredictionCount: Int = 0,
    var folderPredictionCount: Int = 0,
    var positivePredictionCount: Int = 0,
    var negativePredictionCount: Int = 0,
    var remediesPredictionCount: Int = 0,

    var savedPredictionList: ArrayList<SavedPredictionModel> = ArrayList(),
    var isSelected : Boolean = false
) :Parcelable{
    /**
     * Reads must follow writeToParcel's order field by field, since reordering either side shifts
     * every later value. Nullable Ints go through readValue so that null survives, and a list read
     * as null becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(SavedPredictionModel.CREATOR) ?: ArrayList(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue rather than writeInt, because writeInt cannot carry a null folderId or
        // predictionId.
        parcel.writeValue(folderId)
        parcel.writeByte(if (isHide) 1 else 0)
        parcel.writeValue(predictionId)
        parcel.writeString(password)
        parcel.writeString(folderName)
        parcel.writeString(customerId)
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeInt(totalPredictionCount)
        parcel.writeInt(folderPredictionCount)
        parcel.writeInt(positivePredictionCount)
        parcel.writeInt(negativePredictionCount)
        parcel.writeInt(remediesPredictionCount)
        // Pairs with createTypedArrayList(SavedPredictionModel.CREATOR) in the Parcel constructor.
        parcel.writeTypedList(savedPredictionList)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedPredictionFolderDetailsModel> {
        override fun createFromParcel(parcel: Parcel): SavedPredictionFolderDetailsModel {
            return SavedPredictionFolderDetailsModel(parcel)
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<SavedPredictionFolderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
