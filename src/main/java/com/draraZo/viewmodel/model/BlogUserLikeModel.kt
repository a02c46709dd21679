/*
 * Holds a customer id, name and picture that Gson fills from three JSON keys.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class BlogUserLikeModel(
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("profilePic")
    var profilePic: String? = null
)
