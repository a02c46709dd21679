/*
 * Holds the request body for a dasha prediction call as a Gson-serialized data class. Each
 * property is written under the JSON key in its SerializedName annotation, so renaming a Kotlin
 * property leaves the wire format unchanged, but editing an annotation changes it. Nested chart,
 * user and mahadasha data are carried as their own model types.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.DeskValueModel
import com.draraZo.viewmodel.model.HoroscopeCuspChartModel
import com.draraZo.viewmodel.model.HoroscopeGocharKpChartModel
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import com.draraZo.viewmodel.model.HoroscopeMahadashaModel

/**
 * Scalar fields default to null, which Gson leaves out by default. List fields default to empty
 * lists, and userDetails and mahadasha default to new default-constructed instances, so those keys
 * are written unless set to null. Note that nuk is sent under the key nak.
 */
data class RequestDashaPredModel(
        @SerializedName("dasha_start")
        var dashaStart : String? = null,
        @SerializedName("dasha_end")
        var dashaEnd : String? = null,
        @SerializedName("dasha_planet")
        var dashaPlanet : String? = null,
        @SerializedName("showref")
        var showref : Boolean? = null,
        @SerializedName("language")
        var language: Int? = null,
        @SerializedName("kundali")
        var kundali : ArrayList<HoroscopeKundaliModel> = arrayListOf(),
        @SerializedName("kp_chart")
        var kpChart : ArrayList<HoroscopeGocharKpChartModel> = arrayListOf(),
        @SerializedName("cusp_chart")
        var cuspChart : ArrayList<HoroscopeCuspChartModel> = arrayListOf(),
        @SerializedName("type")
        var type : String? = null,
        @SerializedName("userDetails")
        var userDetails: RequestUserDetailsModel? = RequestUserDetailsModel(),
        @SerializedName("gender")
        var gender : String? = null,
        @SerializedName("product")
        var product: String? = null,
        @SerializedName("showupay")
        var showupay : Boolean? = null,
        @SerializedName("nak")
        var nuk : ArrayList<DeskValueModel> = arrayListOf(),
        @SerializedName("mahadasha")
        var mahadasha : HoroscopeMahadashaModel? = HoroscopeMahadashaModel(),
        @SerializedName("allmahadasha")
        var allMahadashaList : ArrayList<HoroscopeMahadashaModel> = arrayListOf()
){
        /**
         * Replaces the generated data-class toString and leaves out dashaStart, dashaEnd, nuk and
         * allMahadashaList, while equals, hashCode and copy still cover every constructor
         * property.
         */
        override fun toString(): String {
                return "RequestDashaPredModel(dashaPlanet=$dashaPlanet, showref=$showref, " +
                        "language=$language, kundali=$kundali, kpChart=$kpChart, cuspChart=$cuspChart, " +
                        "type=$type, userDetails=$userDetails, showupay=$showupay, gender=$gender, " +
                        "product=$product, mahadasha=$mahadasha)"
        }
}
