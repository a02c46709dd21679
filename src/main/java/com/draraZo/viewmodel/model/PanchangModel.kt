/*
 * Maps a JSON object keyed by Devanagari field names onto four nullable strings that default to
 * null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class PanchangModel(
    @SerializedName("वार")
    var vaar:String?=null,
    @SerializedName("पक्ष")
    var paksha:String?= null,
    @SerializedName("तिथि")
    var tithi:String?= null,
    @SerializedName("नक्षत्र")
    var nakshatra:String?= null
)
