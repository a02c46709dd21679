/*
 * Gson maps the JSON planet, house and significator into these nullable fields; being
 * Serializable, the object can be passed whole.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HoroscopeSigniModel(
    @SerializedName("planet")
    var planet: Int? = null,
    @SerializedName("house")
    var house: Int? = null,
    @SerializedName("significator")
    var significator: String? = null
) : Serializable
