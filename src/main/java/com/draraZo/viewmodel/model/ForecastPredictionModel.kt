/*
 * Holds one forecast response as Gson reads it, mapping each field from the JSON key named in its
 * SerializedName annotation. The lists start empty, the chaughadia entry starts as a fresh
 * ChaughadiaModel, and notes starts null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class ForecastPredictionModel(

    @SerializedName("showalloccupation")
    var showAllOccupation: Boolean = false,

    @SerializedName("dayfal")
    var dayfal: ArrayList<DayFalModel> = ArrayList(),

    @SerializedName("weekfal")
    var weekfal: ArrayList<DayFalModel> = ArrayList(),

    @SerializedName("varshfal")
    var varshfal: ArrayList<PredictionModel> = ArrayList(),

    @SerializedName("chaughadia")
    var chaughadiaModel: ChaughadiaModel?=ChaughadiaModel(),

    @SerializedName("dashaprediction")
    var dashaprediction: ArrayList<PredictionModel> = ArrayList(),

    @SerializedName("alloccuptions")
    var predictionDateRangeList: ArrayList<PredictionDateRangeModel> = ArrayList(),

    @SerializedName("notes")
    var notes: String?=null,
)
