/*
 * Wraps one BlogRequestModel under the Gson key blogpostslikes, non-null by default.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestBlogModel(
    @SerializedName("blogpostslikes") var blogpostslikes: BlogRequestModel? = BlogRequestModel()
)
