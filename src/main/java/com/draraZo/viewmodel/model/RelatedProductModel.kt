/*
 * Gson wrapper for a JSON products array, which defaults to empty.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class RelatedProductModel(
    @SerializedName("products")
    var products: ArrayList<ProductsModel> = arrayListOf(),
)
