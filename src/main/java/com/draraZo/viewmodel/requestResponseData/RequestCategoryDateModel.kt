/*
 * Holds a request body that Gson writes as JSON under the keys in each @SerializedName annotation.
 * It bundles a birth date, three lists of chart rows, and a set of nullable flags and integer
 * codes.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel

/**
 * The three lists default to empty, so they are sent as empty JSON arrays rather than dropped.
 * Every other field defaults to null, and Gson's default settings leave null fields out of the
 * output.
 */
data class RequestCategoryDateModel (
    @SerializedName("cusp_house")
    var cuspHouse: ArrayList<HoroscopeCuspChartModel> = ArrayList(),
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("kp_chart")
    var kpChart: ArrayList<HoroscopeGocharKpChartModel> = ArrayList(),
    @SerializedName("kundali")
    var kundali: ArrayList<HoroscopeKundaliModel> = ArrayList(),
    @SerializedName("occassion")
    var occassion: Int? = null,
    @SerializedName("maha")
    var maha: Boolean? = null,
    @SerializedName("showref")
    var showref: Boolean? = null,
    @SerializedName("prantar")
    var prantar: Boolean? = null,
    @SerializedName("antar")
    var antar: Boolean? = null,
    @SerializedName("language")
    var language: Int? = null
)
