package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * A profile picture as a data URI (AddProfilePic); customerId is the member id.
 */
data class AddProfilePicModel(
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("image")
    var image: String? = null
)
