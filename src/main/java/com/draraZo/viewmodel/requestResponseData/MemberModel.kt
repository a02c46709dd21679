/*
 * Wraps a list of nullable member IDs under the JSON key MemberId.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class MemberModel(
    @SerializedName("MemberId")
    var memberId: ArrayList<Int?> = arrayListOf()
)
