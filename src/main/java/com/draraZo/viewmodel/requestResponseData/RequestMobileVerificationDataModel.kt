/*
 * Carries a customer's phone details and one-time code for a verification request. Gson writes
 * otpNumber under the key otp_number and each other property under its own name.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestMobileVerificationDataModel(
  @SerializedName("id")
  var id: Int? = null,
  @SerializedName("code")
  var code: String? = null,
  @SerializedName("phone")
  var phone: String? = null,
  @SerializedName("otp_number")
  var otpNumber: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMobileVerificationDataModel) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (phone != other.phone) return false
        if (otpNumber != other.otpNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Worked example: with id = 1 and the other three properties null, the result goes 1, 31,
        // 961, 29791, since each null adds 0.
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + otpNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestMobileVerificationDataModel(id=$id, code=$code, phone=$phone, otpNumber=$otpNumber)"
    }


}
