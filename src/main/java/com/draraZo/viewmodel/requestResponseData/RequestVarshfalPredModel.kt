/*
 * Carries the inputs of a prediction request as a Gson-mapped data class: callers set chart lists,
 * planet and antar details, dates, gender and language, and Gson writes each property under its
 * SerializedName key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel

/**
 * Keys must match exactly despite mixed styles, such as "Planet", "End_Date" and "month12" for
 * month; under Gson's default settings null fields are omitted, while the three chart lists start
 * empty and are sent as empty arrays.
 */
data class RequestVarshfalPredModel(
    @SerializedName("dasha_planet")
    var dashaPlanet: Int? = null,
    @SerializedName("showref")
    var showref: Boolean? = null,
    @SerializedName("kundali")
    var kundali: ArrayList<HoroscopeKundaliModel> = arrayListOf(),
    @SerializedName("kp_chart")
    var kpChart: ArrayList<HoroscopeGocharKpChartModel> = arrayListOf(),
    @SerializedName("cusp_chart")
    var cuspChart: ArrayList<HoroscopeCuspChartModel> = arrayListOf(),
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("product")
    var product: String? = null,
    @SerializedName("Planet")
    var planet: String? = null,
    @SerializedName("planetNumber")
    var planetNumber: Int? = null,
    @SerializedName("Antar")
    var antar: String? = null,
    @SerializedName("AntarplanetNumber")
    var antarPlanetNumber: Int? = null,
    @SerializedName("End_Date")
    var endDate: String? = null,
    @SerializedName("Age")
    var age: String? = null,
    @SerializedName("Start_Date")
    var startDate: String? = null,
    @SerializedName("month12")
    var month: Boolean? = null,
    @SerializedName("showupay")
    var showupay: Boolean? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("language")
    var language: Int? = null
) {

}
