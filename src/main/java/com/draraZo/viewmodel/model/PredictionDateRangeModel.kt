/*
 * Gson model for one planet's prediction period: planet id and name, a note, start and end date
 * strings, and the predictions for that range.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PredictionDateRangeModel (
    @field:SerializedName("Planet")
    var planet: Int? = null,
    @field:SerializedName("note")
    var note: String? = null,
    @field:SerializedName("EndDate")
    var endDate: String? = null,
    @field:SerializedName("StartDate")
    var startDate: String? = null,
    @field:SerializedName("Planetname")
    var planetname: String? = null,
    @field:SerializedName("predictions")
    var prediction: ArrayList<PredictionModel> = ArrayList()
) {
    override fun toString(): String {
        return "PredictionDateRangeModel(planet=$planet, note=$note, startDate=$startDate, endDate=$endDate," +
                " planetname=$planetname, prediction=$prediction)"
    }
}
