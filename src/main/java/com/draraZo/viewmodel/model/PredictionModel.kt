/*
 * Carries one prediction with its planet, rule and remedy from JSON, plus five non-null flags, and
 * writes all seventeen values to and reads them from an Android Parcel. The Parcel constructor
 * reads them in the order writeToParcel writes them, which is also the order of the primary
 * constructor's parameters.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A prediction text with its planet, strength (haalId) and remedy (upay).
 */
data class PredictionModel(
    @SerializedName("predictionId")
    var predictionId: Int? = null,
    @SerializedName("prediction")
    var prediction: String? = null,
    @SerializedName("extraPrediction")
    var extraPrediction: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("planet")
    var planet: Int? = null,
    @SerializedName("planetName")
    var planetName: String? = null,
    @SerializedName("haalId")
    var haalId: Int? = null,
    @SerializedName("ruleId")
    var ruleId: Int? = null,
    @SerializedName("upay")
    var upay: String? = null,
    @SerializedName("upayId")
    var upayId: Int? = null,
    @SerializedName("startEndDate")
    var startEndDate: String? = null,
    @SerializedName("headerPredictionAvailable")
    var isHeaderPredictionAvailable: Boolean? = null,
    var isSaved: Boolean = false,
    var isSelected: Boolean = false,
    var isLocked: Boolean = false,
    var isHighLighted: Boolean = false,
    var isPlaying: Boolean = false
) : Parcelable {
    /**
     * The first twelve reads use readValue or readString and may yield null; the last five read
     * bytes, where any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /** Write order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(predictionId)
        parcel.writeString(prediction)
        parcel.writeString(extraPrediction)
        parcel.writeString(note)
        parcel.writeValue(planet)
        parcel.writeString(planetName)
        parcel.writeValue(haalId)
        parcel.writeValue(ruleId)
        parcel.writeString(upay)
        parcel.writeValue(upayId)
        parcel.writeString(startEndDate)
        // isHeaderPredictionAvailable is a Boolean?, so it goes through writeValue and keeps null;
        // the five flags below are non-null and take one byte each.
        parcel.writeValue(isHeaderPredictionAvailable)
        // For example, isSaved false and isPlaying true write 0 and 1, and the reader turns them
        // back into false and true in the same positions.
        parcel.writeByte(if (isSaved) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isLocked) 1 else 0)
        parcel.writeByte(if (isHighLighted) 1 else 0)
        parcel.writeByte(if (isPlaying) 1 else 0)
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PredictionModel> {
        override fun createFromParcel(parcel: Parcel): PredictionModel = PredictionModel(parcel)

        override fun newArray(size: Int): Array<PredictionModel?> = arrayOfNulls(size)
    }
}
