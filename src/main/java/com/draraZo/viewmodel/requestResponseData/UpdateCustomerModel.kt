package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * The account and primary profile fields set after login (PUT customers/{id}).
 */
data class UpdateCustomerModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("phonecode")
    var phonecode: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("birthtime")
    var birthtime: String? = null,
    @SerializedName("placeofbirth")
    var placeofbirth: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("languageid")
    var languageid: String? = null,
    @SerializedName("whoseprofileid")
    var whoseprofileid: String? = null
)
