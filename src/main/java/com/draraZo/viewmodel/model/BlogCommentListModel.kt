/*
 * Holds one blog comment as Gson reads it: each property is filled from the JSON key in its
 * SerializedName, and an absent key leaves it null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class BlogCommentListModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("blogpostId")
    var blogpostId: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("profilePic")
    var profilePic: String? = null,
    @SerializedName("commentText")
    var commentText: String? = null,
    @SerializedName("createdonUtc")
    var createdonUtc: String? = null
)
