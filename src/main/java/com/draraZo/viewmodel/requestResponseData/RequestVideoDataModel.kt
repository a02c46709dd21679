/*
 * Describes a paged video query; Gson writes each property under its SerializedName key.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * The three flags default to false and are never null, so they always reach the JSON; unset
 * nullable ids and paging values are dropped under Gson's defaults.
 */
data class RequestVideoDataModel(
    @SerializedName("videoId")
    var videoId:Int? = null,
    @SerializedName("customerid")
    var customerId:Int? = null,
    @SerializedName("pagesize")
    var pageSize:Int? = null,
    @SerializedName("pageindex")
    var pageIndex:Int? = null,
    @SerializedName("videotype")
    var videoType:String? = null,
    @SerializedName("SubCategoryId")
    var subCategoryId:Int? = null,
    @SerializedName("ishome_page")
    var isHomePage:Boolean = false,
    @SerializedName("IsRecommended")
    var isRecommended:Boolean = false,
    @SerializedName("IsDashboardApply")
    var isDashboardApply:Boolean = false
) {

}
