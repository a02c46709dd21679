/*
 * Wraps a LikeListBlogModel under the key blogpostslikes for Gson, defaulting to a new instance
 * rather than null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestLikeListBlogModel(
    @SerializedName("blogpostslikes")
    var blogpostslikes: LikeListBlogModel? = LikeListBlogModel()
) {
    override fun toString(): String {
        return "RequestLikeListBlogModel(" +
                "blogpostslikes=$blogpostslikes)"
    }
}
