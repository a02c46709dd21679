/*
 * Gson-mapped forecast request that pairs birth date and time, coordinates, timezone and gender
 * with filter lists and an optional year, month, week and day. The nested birth models default to
 * empty instances and the scalars default to null, so a new request carries empty objects but no
 * values.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.AddressDetailsModel

data class RequestForecastModel(

    @SerializedName("birthDate"      ) var birthDate      : BirthDateModel?     = BirthDateModel(),
    @SerializedName("longitude"      ) var longitude      : String?                = null,
    @SerializedName("latitude"       ) var latitude       : String?                = null,
    @SerializedName("timezone"       ) var timezone       : String?                = null,
    @SerializedName("gender"         ) var gender         : String?                = null,
    @SerializedName("birthTime"      ) var birthTime      : BirthTimeModel?     = BirthTimeModel(),
    @SerializedName("ptype"          ) var ptype          : ArrayList<Int>      = arrayListOf(),
    @SerializedName("language"       ) var language       : Int?                   = null,
    @SerializedName("isbad"          ) var isbad          : ArrayList<Int>      = arrayListOf(),
    @SerializedName("category"       ) var category       : ArrayList<Int>      = arrayListOf(),
    @SerializedName("year"           ) var year           : Int?                   = null,
    @SerializedName("month"          ) var month          : Int?                   = null,
    @SerializedName("week"           ) var week           : Int?                   = null,
    @SerializedName("day"            ) var day            : Int?                   = null,
    @SerializedName("type"           ) var type : ArrayList<String> = arrayListOf(),
    @SerializedName("currentDetails" ) var currentDetails : AddressDetailsModel?   = null,

) {
    // currentDetails is left out of the string form
    override fun toString(): String =
        "RequestForecastModel(birthDate=" + birthDate + ", longitude=" + longitude + ", latitude=" + latitude +
            ", timezone=" + timezone + ", gender=" + gender + ", birthTime=" + birthTime + ", ptype=" + ptype +
            ", language=" + language + ", isbad=" + isbad + ", category=" + category + ", year=" + year +
            ", month=" + month + ", week=" + week + ", day=" + day + ", type=" + type + ")"
}
