package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * A remedy.
 */
data class UpayModel(
    @SerializedName("upayId")
    var upayId: Int? = null,
    @SerializedName("upay")
    var upay: String? = null
)
