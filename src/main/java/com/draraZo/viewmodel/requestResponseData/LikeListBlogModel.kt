/*
 * Request body that pairs a blog post ID with a type string, both nullable, which Gson reads and
 * writes under matching keys.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class LikeListBlogModel(
    @SerializedName("blogpostId")
    var blogpostId: String? = null,
    @SerializedName("type")
    var type: String? = null
) {
    override fun toString(): String = "CommentAddVideoModel(blogpostId=$blogpostId, type=$type)"
}
