/*
 * Holds one nullable name and value string pair read from JSON.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class PanchangNewModel(
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("value")
    var value:String?= null
)
