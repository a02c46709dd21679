/*
 * Places a CommentAddVideoModel under the key videocomments; a no-argument instance already holds
 * an empty comment object.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddCommentVideoModel(
    @field:SerializedName("videocomments")
     var videocomments: CommentAddVideoModel? = CommentAddVideoModel()
)
