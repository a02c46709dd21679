/*
 * Maps one JSON entry with an Id and a Dasha string through Gson.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class DashaModel(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("Dasha")
    var dasha: String? = null
    ) {
    /**
     * A null dasha prints as the text null.
     */
    override fun toString(): String {
        return "DashaModel(id=$id, dasha=${dasha.toString()})"
    }
}
