/*
 * Holds an id and name that Gson fills from matching JSON keys.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class OrderDetailProductModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
