package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * A reward-points ledger entry.
 */
data class RewardsModel(
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("points")
    var points: Int? = null,
    @SerializedName("usedAmount")
    var usedAmount: Double? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("createdOnUtc")
    var createdOnUtc: String? = null
)
