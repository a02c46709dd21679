/*
 * Wraps a single status string that Gson reads from the status key.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class NotificationStatusModel(
    @SerializedName("status")
    var status: String? = null
)
