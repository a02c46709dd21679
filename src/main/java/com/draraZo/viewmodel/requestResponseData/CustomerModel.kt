/*
 * Groups customer, device and login details into one object that Gson maps to JSON, each property
 * under the key named in its SerializedName. Every field is a nullable String that defaults to
 * null, so a caller sets only the fields a given request needs.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class CustomerModel(@SerializedName("app_version")
                         var appVersion: String? = null,

                         @SerializedName("callpoint")
                         var callpoint: String? = null,

                         @SerializedName("device_id")
                         var deviceId: String? = null,

                         @SerializedName("device_os")
                         var deviceOs: String? = null,

                         @SerializedName("first_name")
                         var firstName: String? = null,

                         @SerializedName("login_type")
                         var loginType: String? = null,

                         @SerializedName("os_version")
                         var osVersion: String? = null,

                         @SerializedName("otp_number")
                         var otpNumber: String? = null,

                         @SerializedName("phone")
                         var phone: String? = null,

                         @SerializedName("phone_brand")
                         var phoneBrand: String? = null,

                         @SerializedName("phone_model")
                         var phoneModel: String? = null,

                         @SerializedName("phonecode")
                         var phonecode: String? = null,

                         @SerializedName("SocialToken")
                         var SocialToken: String? = null,

                         @SerializedName("email")
                         var email: String? = null,

                         @SerializedName("uuid")
                         var uuid: String? = null,

                         @SerializedName("id")
                         var id: String? = null,

                         @SerializedName("profile_photo")
                         var profilePhoto: String? = null,

                         @SerializedName("type")
                         var type: String? = null,

                         @SerializedName("hash_code")
                         var hashCode: String? = null)
