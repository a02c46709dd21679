/*
 * Bundles a request body that Gson serializes with snake_case keys: a house number, a language, a
 * showref flag, and lists of cusp and KP chart entries.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import java.util.ArrayList

/**
 * Scalars left null are dropped by Gson's default settings, while both chart lists default to
 * empty and so serialize as empty arrays.
 */
data class RequestHousePredModel(
    @SerializedName("house")
    var house: Int? = null,
    @SerializedName("language")
    var language: Int? = null,
    @SerializedName("showref")
    var showref: Boolean? = null,
    @SerializedName("cusp_chart")
    var cuspChart: ArrayList<HoroscopeCuspChartModel> = ArrayList(),
    @SerializedName("kp_chart")
    var kpChart: ArrayList<HoroscopeGocharKpChartModel> = ArrayList()
)
{
    override fun toString(): String {
        return "RequestHousePredModel(showref=$showref, house=$house, language=$language, cuspChart=$cuspChart, kpChart=$kpChart)"
    }
}
