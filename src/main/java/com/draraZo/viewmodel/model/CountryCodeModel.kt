/*
 * Holds one country entry whose JSON keys Gson maps through the SerializedName names; every field
 * is nullable.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class CountryCodeModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("CountryCode")
    var countryCode: String? = null,
    @SerializedName("CoAvailableApp")
    var coAvailableApp: Boolean? = null,
    @SerializedName("maxLength")
    var maxLength: Int? = null,
    @SerializedName("id")
    var id: Int? = null
    ) {
    /**
     * Prints only the country code, so a null code shows as the text null.
     */
    override fun toString(): String {
        return countryCode.toString()
    }
}
