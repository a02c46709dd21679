/*
 * Wraps a RequestMobileVerificationDataModel so that it is serialized under the JSON key customer.
 * The wrapped value starts as an empty instance, and equality, hashing and text form all pass
 * through to it.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestMobileVerificationModel(
  @SerializedName("customer")
  var mobileVerificationModel: RequestMobileVerificationDataModel? = RequestMobileVerificationDataModel()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMobileVerificationModel) return false

        if (mobileVerificationModel != other.mobileVerificationModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns 0 when the wrapped model is null.
        return mobileVerificationModel.hashCode()
    }

    override fun toString(): String {
        return "RequestMobileVerificationModel(mobileVerificationModel=$mobileVerificationModel)"
    }


}
