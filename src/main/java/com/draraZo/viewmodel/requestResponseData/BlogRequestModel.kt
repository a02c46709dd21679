/*
 * Names a blog post and a customer, plus a free-form type string, for use as a Gson request body.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class BlogRequestModel(
    @SerializedName("blogpostId")
    var blogpostId: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("type")
    var type: String? = null
)
