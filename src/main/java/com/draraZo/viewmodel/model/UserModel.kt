package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * The logged-in account (CustomerLogin / customers).
 */
data class UserModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("isonboard")
    var isonboard: Boolean? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("phonecode")
    var phonecode: String? = null,
    @SerializedName("mobileno")
    var mobileno: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null
)
