/*
 * Gson maps a pin-code lookup object, keyed by capitalized JSON names, onto nullable location
 * strings.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class PinCodeResModel(

	@SerializedName("Area")
	var area: String? = null,

	@SerializedName("State")
	var state: String? = null,

	@SerializedName("Tehsil")
	var tehsil: String? = null,

	@SerializedName("Pincode")
	var pinCode: String? = null,

	@SerializedName("Country")
	var country: String? = null,

	@SerializedName("District")
	var district: String? = null
)
