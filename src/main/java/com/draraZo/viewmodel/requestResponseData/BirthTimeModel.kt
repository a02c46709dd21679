/*
 * Holds a birth time as hour and minute strings, written under the same keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class BirthTimeModel(
    @SerializedName("hour")
    var hour: String? = null,
    @SerializedName("minute")
    var minute: String? = null
)
