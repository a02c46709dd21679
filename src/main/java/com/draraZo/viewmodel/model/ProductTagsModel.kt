/*
 * Gson fills this tag record from JSON and maps se_name and product_count onto camelCase
 * properties.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class ProductTagsModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("se_name")
    var seName: String? = null,
    @SerializedName("product_count")
    var productCount: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
)
