/*
 * Carries age, house, gender, a planet list, language and a list of HoroscopeGocharKpChartModel
 * entries as a request body, each under its @SerializedName key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel

data class RequestPlanetPredictionModel(

    @SerializedName("age")
    var age: Int? = null,
    @SerializedName("house")
    var house: Int? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("planet")
    var planet: List<Int>? = null,
    @SerializedName("language")
    var language: Int? = null,
    @SerializedName("kp_chart")
    var kpChart: ArrayList<HoroscopeGocharKpChartModel> = arrayListOf())
{
    /**
     * Unlike the other fields, kpChart defaults to a new empty list rather than null, so an unset
     * instance prints kpChart=[].
     */
    override fun toString(): String {
        return "RequestPlanetPredictionModel(age=$age, house=$house, gender=$gender, planet=$planet, language=$language, kpChart=$kpChart)"
    }
}
