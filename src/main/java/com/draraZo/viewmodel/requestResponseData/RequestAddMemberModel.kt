/*
 * Nests an AddMemberModel under the key customerHoroscope, although the property is named
 * customer.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddMemberModel(
    @field:SerializedName("customerHoroscope")
     var customer: AddMemberModel? = AddMemberModel()
)
