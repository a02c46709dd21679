/*
 * Wraps profile update fields under the JSON key "customerHoroscope" for Gson serialization.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestUpdateProfileModel(

    @SerializedName("customerHoroscope")
    var customer: UpdateProfileModel? = UpdateProfileModel()

)
