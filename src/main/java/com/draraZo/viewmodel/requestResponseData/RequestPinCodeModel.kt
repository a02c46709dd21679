/*
 * Wraps one nullable pincode string for a request body under the key pincode, and toString prints
 * it as RequestPinCodeModel(pincode=...), showing null as the text null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestPinCodeModel(

    @SerializedName("pincode")
    var pincode: String? = null,
) {
    /**
     *
     *
     * The toString method for [RequestPinCodeModel].
     *
     * @return result
     */
    override fun toString(): String {
        val toStringBuilder = StringBuilder()
        toStringBuilder.append("RequestPinCodeModel(")
        toStringBuilder.append("pincode=")
        return toStringBuilder.append(pincode).append(')').toString()
    }
}
