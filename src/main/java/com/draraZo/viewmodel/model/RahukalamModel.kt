/*
 * Gson fills this named period from JSON, and start and end stay unparsed strings.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class RahukalamModel(
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("start")
    var start: String? = null,
)
