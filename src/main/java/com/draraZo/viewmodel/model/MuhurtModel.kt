/*
 * Gson-parsed muhurt entry with name, start and end text, and haalId; any field may be null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class MuhurtModel(
    @SerializedName("end")var end: String?=null,
    @SerializedName("name")var name: String?=null,
    @SerializedName("haalId") var haalId: Int?=null,
    @SerializedName("start") var start: String?=null
)
