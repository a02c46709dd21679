/*
 * Gson-mapped request body that describes one person by birth details, name, place of birth,
 * relation and gender.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestUserDetailsModel(
    @SerializedName("dob")
    var dob:BirthDateModel?= BirthDateModel(),
    @SerializedName("tob")
    var tob:BirthTimeModel?= BirthTimeModel(),
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("pob")
    var pob:String?=null,
    @SerializedName("relation")
    var relation:String?=null,
    @SerializedName("gender")
    var gender:String?=null
)
