/*
 * Describes one slider banner as decoded by Gson from JSON, with toString giving a readable dump
 * for logging.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only properties marked Expose are kept when Gson is set to skip unexposed fields, and productId
 * and imagesetid lack it. bannerId is read from the JSON key id.
 */
data class SliderModel (
    @Expose
    @field:SerializedName("id")
    val bannerId: Int?,
    @SerializedName("product_id")
    var productId:Int? = null,

    @Expose
    @field:SerializedName("banner_title")
    val bannerTitle: String?,

    @Expose
    @field:SerializedName("banner_image")
    val bannerImage: String?,

    @SerializedName("imagesetid")
    var imagesetid:Int? = null,

    @Expose
    @field:SerializedName("link")
    val link: String?,

    @Expose
    @field:SerializedName("status")
    val status: String?,

    @Expose
    @field:SerializedName("action")
    val action: String?
){
    override fun toString(): String {
        return "BannerModel(bannerId=$bannerId, productId=$productId, bannerTitle=$bannerTitle, bannerImage=$bannerImage, imagesetid=$imagesetid, link=$link, status=$status, action=$action)"
    }
}
