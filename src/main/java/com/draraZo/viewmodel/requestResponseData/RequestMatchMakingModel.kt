/*
 * Holds the request body for a match between two people, and Gson maps each property to the JSON
 * key in its SerializedName annotation. Both detail properties start as a new empty
 * RequestMatchUserDetailModel rather than null, so callers can set nested fields without creating
 * the objects first. equals and hashCode pass down to those nested models, so two requests are
 * equal only when every top-level and nested value matches.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestMatchMakingModel(
  @SerializedName("product")
  var product: Int? = null,
  @SerializedName("showRef")
  var showRef: Boolean? = null,
  @SerializedName("userName")
  var userName: String? = null,
  @SerializedName("language")
  var language: String? = null,
  @SerializedName("boydetails")
  var boydetails: RequestMatchUserDetailModel? = RequestMatchUserDetailModel(),
  @SerializedName("girldetails")
  var girldetails: RequestMatchUserDetailModel? = RequestMatchUserDetailModel()

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMatchMakingModel) return false

        if (product != other.product) return false
        if (showRef != other.showRef) return false
        if (userName != other.userName) return false
        if (language != other.language) return false
        if (boydetails != other.boydetails) return false
        if (girldetails != other.girldetails) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0 here, because Kotlin's hashCode on a null receiver returns 0.
        // Each later step multiplies the running result by 31 before adding the next field's hash.
        var result = product.hashCode()
        result = 31 * result + showRef.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + boydetails.hashCode()
        result = 31 * result + girldetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestMatchMakingModel(product=$product, showRef=$showRef, userName=$userName, language=$language, boydetails=$boydetails, girldetails=$girldetails)"
    }

}
