/*
 * Carries a comment on a blog post for Gson; the customer and post ids here are Ints, while the
 * video comment model uses Strings.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class CommentAddBlogModel(@SerializedName("customerId")
                               var customerId: Int? = null,

                               @SerializedName("commentText")
                               var commentText: String? = null,

                               @SerializedName("blogpostId")
                               var blogpostId: Int? = null)
