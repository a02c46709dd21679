/*
 * Gson-mapped request or response model carrying a start and end date as plain strings, plus yog,
 * dasha, planet, category and good and bad percentage filters.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can be created without arguments
 * and unset filters stay null.
 */
data class CategoryDateFindModel(
    @SerializedName("StartDate")
    var startDate: String? = null,

    @SerializedName("EndDate")
    var endDate: String? = null,

    @SerializedName("yog")
    var yog: String? = null,

    @SerializedName("dasha")
    var dasha: String? = null,

    @SerializedName("planet")
    var planet: Int? = null,

    @SerializedName("category")
    var category: Int? = null,

    @SerializedName("goodpercentage")
    var goodpercentage: Int? = null,

    @SerializedName("badpercentage")
    var badpercentage: Int? = null
)
