/*
 * Gson maps the snake_case JSON keys in each @SerializedName onto these properties, and items
 * starts as an empty list.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class PriceRangeFilterModel(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("items")
    var items: ArrayList<String> = arrayListOf(),
    @SerializedName("remove_filter_url")
    var removeFilterUrl: String? = null,
    @SerializedName("id")
    var id: Int? = null,
)
