/*
 * Describes one live session entry by mapping the JSON keys Url, Title, StartDateTime and the
 * others onto nullable fields that all default to null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class GuruJiLiveModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("EndDateTime") 
    var endDateTime: String? = null,
    @SerializedName("StartDateTime")
    var startDateTime: String? = null,
    @SerializedName("ThumbnailImage")
    var thumbnailImage: String? = null

) {
    override fun toString(): String {
        return "GuruJiLiveModel(id=$id, url=$url, title=$title, description=$description," +
                " endDateTime=$endDateTime, startDateTime=$startDateTime," +
                " thumbnailImage=$thumbnailImage)"
    }
}
