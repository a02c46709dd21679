/*
 * Carries one house prediction read from the JSON keys House, haal, haalid, Sno, upayid, Sublord
 * and Pred_Hindi. It also holds two unannotated flags, isSaved and isPlaying, which start false.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Both flags are in the primary constructor, so they take part in the generated equals, hashCode
 * and copy.
 */
data class GharPredictionModel(
    @SerializedName("House")
    var house: Int?=null,
    @SerializedName("haal")
    var haal: String?=null,
    @SerializedName("haalid")
    var haalId: Int?=null,
    @SerializedName("Sno")
    var predictionId: Int?=null,
    @SerializedName("upayid")
    var upayId: Int?=null,
    @SerializedName("Sublord")
    var sublord: String?=null,
    @SerializedName("Pred_Hindi")
    var prediction: String?=null,
    var isSaved:Boolean=false,
    var isPlaying:Boolean=false
    ) {
    /**
     * Lists predictionId first rather than following the constructor order.
     */
    override fun toString(): String {
        return "GharPredictionModel(predictionId=$predictionId, sublord=$sublord, house=$house, haalId=$haalId, haal=$haal, upayId=$upayId, prediction=$prediction, isSaved=$isSaved, isPlaying=$isPlaying)"
    }
}
