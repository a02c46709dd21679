/*
 * Nests an AddProfilePicModel under the JSON key customer and defaults it to a new instance.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddProfilePicModel(
    @field:SerializedName("customer")
     var customer: AddProfilePicModel? = AddProfilePicModel()
)
