/*
 * Holds an optional age range whose bounds are strings, serialized by Gson under the fromAge and
 * toAge keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAgeRangeModel(
    @SerializedName("fromAge") var fromAge: String? = null,
    @SerializedName("toAge") var toAge: String? = null
) { override fun toString(): String { return  "AgeRangeModel(fromAge="+fromAge+", toAge="+toAge+")"} }
