package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * The data part of the Vashist token reply; the app reads only the token beside it.
 */
data class VashistUserModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null
)
