/*
 * Carries a specification filter's state from JSON: filtered and unfiltered item names, and a URL
 * for removing the filter.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and JSON keys that are
 * missing keep these values, such as empty lists.
 */
data class SpecificationFilterModel(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("already_filtered_items")
    var alreadyFilteredItems: ArrayList<String> = ArrayList(),
    @SerializedName("not_filtered_items")
    var notFilteredItems: ArrayList<String> = ArrayList(),
    @SerializedName("remove_filter_url")
    var removeFilterUrl: String? = null,
    @SerializedName("id")
    var id: Int? = null
) {
    override fun toString(): String {
        return "SpecificationFilterModel(enabled=$enabled, alreadyFilteredItems=$alreadyFilteredItems, notFilteredItems=$notFilteredItems, removeFilterUrl=$removeFilterUrl, id=$id)"
    }
}
