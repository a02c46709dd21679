/*
 * Carries one address's fields, renamed to snake_case JSON keys, for the object nested under
 * "address" in RequestAddAddressModel.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * customerId is the only non-string field, so it goes out as a JSON number; null fields are left
 * out unless Gson has serializeNulls on.
 */
data class RequestAddAddressDataModel(
    @SerializedName("id")
    var id : String? = null,
    @SerializedName("city")
    var city : String? = null,
    @SerializedName("address1")
    var address1 : String? = null,
    @SerializedName("address2")
    var address2 : String? = null,
    @SerializedName("zip_postal_code")
    var zipPostalCode : String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("customer_id")
    var customerId: Int? = null,
    @SerializedName("address_type")
    var addressType: String? = null,
)
