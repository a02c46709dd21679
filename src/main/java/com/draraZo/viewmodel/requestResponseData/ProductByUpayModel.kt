/*
 * Gson maps one nullable string from the "Upaay" key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class ProductByUpayModel(
    @SerializedName("Upaay")
    var Upaay : String? = null,
)
