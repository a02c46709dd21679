package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class CategoryBreadCrumbModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("se_name")
    var seName: String? = null
)
