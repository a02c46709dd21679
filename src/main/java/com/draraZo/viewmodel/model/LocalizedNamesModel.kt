/*
 * Holds the same two JSON keys as LocalizedNameModel but is not Parcelable.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class LocalizedNamesModel(
    @SerializedName("language_id")
    var languageId: Int? = null,
    @SerializedName("localized_name")
    var localizedName: String? = null
)
