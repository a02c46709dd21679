/*
 * Carries a comment on a video for Gson; both ids are Strings, and the text goes under the JSON
 * key comments.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class CommentAddVideoModel(@SerializedName("customerId")
                                var customerId: String? = null,

                                @SerializedName("videoId")
                                var videoId: String? = null,

                                @SerializedName("comments")
                                var comments: String? = null)
