/*
 * Gson request body with upay and prediction ids, a language and KP chart entries.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel

/**
 * The empty default list makes Gson send an empty kp_chart array instead of leaving the key out.
 */
data class RequestUpayByPredictionModel(

    @SerializedName("upayId")
    var upayId: Int? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("predictionId")
    var predictionId: Int? = null,

    @SerializedName("kp_chart")
    var newKpChart: ArrayList<HoroscopeGocharKpChartModel> = arrayListOf()
)
