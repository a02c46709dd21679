/*
 * Holds one prediction entry that Gson maps from JSON, with its upay list and color details.
 * isSaved and isPlaying have no SerializedName, so Gson matches them only by their field names.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class DayFalModel(
    @SerializedName("prediction")
    var prediction: String? = null, @SerializedName("predictionId")
    var predictionId: Int? = null, @SerializedName("haalId")
    var haalId: Int? = null, @SerializedName("ruleFormula")
    var ruleFormula: String? = null, @SerializedName("ptype")
    var ptype: String? = null, @SerializedName("planetId")
    var planetId: Int? = null, @SerializedName("upay")
    var upay: ArrayList<UpayModel> = ArrayList(),
    @SerializedName("colordetails")
    var colordetails: ColorDetailsModel? = ColorDetailsModel(),
    var isSaved: Boolean = false,
    var isPlaying: Boolean = false
) {
    /**
     * Leaves out isSaved and isPlaying, so two entries that differ only in those flags print the
     * same text.
     */
    override fun toString(): String {
        return "DayFalModel(prediction=$prediction, predictionId=$predictionId, haalId=$haalId, ruleFormula=$ruleFormula, ptype=$ptype, planetId=$planetId, upay=$upay, colordetails=$colordetails)"
    }
    }
