/*
 * Request body that sends an age and a numeric language code together with two chart lists, each
 * under its own snake_case JSON key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel

data class RequestVarshfalModel(
    @SerializedName("age")
    var age: String?=null,
    @SerializedName("language")
    var language: Int?=null,
    @SerializedName("new_kmv_lagan")
    var newKmvLagan: ArrayList<HoroscopeKundaliModel> = arrayListOf(),
    @SerializedName("new_kp_chart")
    var newKpChart: ArrayList<HoroscopeGocharKpChartModel> = arrayListOf()
)
