/*
 * Places a CommentAddBlogModel under the key blogpostcomment; a no-argument instance already holds
 * an empty comment object.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddCommentBlogModel(
    @field:SerializedName("blogpostcomment")
     var blogpostcomment: CommentAddBlogModel? = CommentAddBlogModel()
)
