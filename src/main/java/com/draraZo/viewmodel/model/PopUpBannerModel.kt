/*
 * Gson model of a pop-up banner: its title, description, image, navigation target and publishing
 * window. Most JSON keys are capitalised, except "id", so each field has its key set explicitly.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class PopUpBannerModel(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("Title")
    var title: String? = null,
    @field:SerializedName("EndDate")
    var endDate: String? = null,
    @field:SerializedName("Publish")
    var publish: Boolean? = null,
    @field:SerializedName("StartDate")
    var startDate: String? = null,
    @field:SerializedName("BannerName")
    var bannerName: String? = null,
    @field:SerializedName("NavigationId")
    var navigationId: Int? = null,
    @field:SerializedName("Description")
    var description: String? = null,
    @field:SerializedName("Image")
    var image: ImageModel? = ImageModel(),
    @field:SerializedName("NavigationType")
    var navigationType: String? = null,
    @field:SerializedName("NavigationTypeId")
    var navigationTypeId: Int? = null,
) {
    override fun toString(): String {
        return "PopUpBannerModel(id=$id, title=$title, endDate=$endDate, publish=$publish, startDate=$startDate," +
                " bannerName=$bannerName, navigationId=$navigationId, description=$description, image=$image, " +
                "navigationType=$navigationType, navigationTypeId=$navigationTypeId)"
    }
}
