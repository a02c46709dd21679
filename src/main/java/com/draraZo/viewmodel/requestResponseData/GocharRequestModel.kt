/*
 * Request body whose hour value travels under the JSON key lin.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class GocharRequestModel(
    @SerializedName("lin")
    var hour: String? = null
)
