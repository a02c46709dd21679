package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Property names keep the JSON capitalisation, but mapping relies on SerializedName; the list
 * property is bound to the key "predictions".
 */
data class PredictionDateRangeModel (
    @field:SerializedName("Planet")
    var Planet: Int? = null,
    @field:SerializedName("note")
    var note: String? = null,
    @field:SerializedName("EndDate")
    var EndDate: String? = null,
    @field:SerializedName("StartDate")
    var StartDate: String? = null,
    @field:SerializedName("Planetname")
    var Planetname: String? = null,
    @field:SerializedName("predictions")
    var prediction: ArrayList<PredictionModel> = ArrayList()
) {
    override fun toString(): String {
        return "PredictionDateRangeModel(Planet=$Planet, note=$note, StartDate=$StartDate, EndDate=$EndDate," +
                " Planetname=$Planetname, prediction=$prediction)"
    }
}
