package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * The profile fields sent by UpdateProfile. Both callers pass the member's own id first (as
 * customerId) and the account id second (as id), so the first goes out as "id", the key the
 * server finds the member by, and the second as "customerId".
 */
data class UpdateProfileModel(
    @SerializedName("id")
    var customerId: Int? = null,
    @SerializedName("customerId")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("emailId")
    var emailId: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("birthtime")
    var birthtime: String? = null,
    @SerializedName("placeofbirth")
    var placeofbirth: String? = null,
    @SerializedName("addresslineOne")
    var addresslineOne: String? = null,
    @SerializedName("addresslineTwo")
    var addresslineTwo: String? = null,
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("whoseprofileid")
    var whoseprofileid: String? = null,
    @SerializedName("languageid")
    var preferedlanguageId: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null
)
