/*
 * Holds one blog post for Gson: counts come in as nullable Ints and the like status as a string,
 * and each stays null when its JSON key is absent.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class BlogModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("pictureUrl")
    var pictureUrl: String? = null,
    @SerializedName("createdOnUtc")
    var createdOnUtc: String? = null,
    @SerializedName("likesCount")
    var likesCount: Int? = null,
    @SerializedName("likeStatus")
    var likeStatus: String? = null,
    @SerializedName("commentsCount")
    var commentsCount: Int? = null
)
