package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * A new member profile (AddProfile).
 */
data class AddMemberModel(
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("timetext")
    var timetext: String? = null,
    @SerializedName("placeofbirth")
    var placeofbirth: String? = null,
    @SerializedName("relationshipname")
    var relationshipname: String? = null,
    @SerializedName("maritalstatusname")
    var maritalstatusname: String? = null,
    @SerializedName("customerrelationship")
    var customerrelationship: String? = null,
    @SerializedName("whoseprofileid")
    var whoseprofileid: String? = null,
    @SerializedName("languageid")
    var languageid: String? = null,
    @SerializedName("profilepic")
    var profilepic: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("long")
    var long: String? = null,
    @SerializedName("addchart")
    var addchart: Boolean? = null
)
