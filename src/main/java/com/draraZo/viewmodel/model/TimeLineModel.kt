package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/** A step of an order's tracking timeline; date is ISO ("2024-03-05T10:00:00"). */
data class TimeLineModel(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("message")
    var message: String? = null,
    var status: OrderStatus? = null
)
