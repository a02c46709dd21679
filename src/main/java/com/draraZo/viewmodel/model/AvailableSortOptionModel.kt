/*
 * Gson-bound sort choice with display text, a value string, and selected and disabled flags that
 * stay null when their keys are absent.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class AvailableSortOptionModel(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("selected")
    var selected: Boolean? = null,
    @SerializedName("disabled")
    var disabled: Boolean? = null
)
