/*
 * Holds one comment on a video as Gson parses it: the video and customer ids, the comment text,
 * the commentBy and profilePic strings, and commentDate as a raw string.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class VideoCommentListModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("videoId")
    var videoId: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("comments")
    var comments: String? = null,
    @SerializedName("commentBy")
    var commentBy: String? = null,
    @SerializedName("commentDate")
    var commentDate: String? = null,
    @SerializedName("profilePic")
    var profilePic: String? = null
)
