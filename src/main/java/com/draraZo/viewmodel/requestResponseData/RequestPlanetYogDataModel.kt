/*
 * Bundles planet, house, three Int filter lists, language, birth date and time, location,
 * timezone, gender, a yog name and a showref flag into one request body, each field under its
 * @SerializedName key. The three lists start empty, birthDate and birthTime start as fresh default
 * instances, and the remaining fields start null. Kotlin evaluates these default expressions on
 * each constructor call, so two instances never share a default list or nested model.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * The Model class for [RequestPlanetYogDataModel].
 */
data class RequestPlanetYogDataModel(

    @SerializedName("planet")
    var planet: Int? = null,
    @SerializedName("house")
    var house: Int? = null,
    @SerializedName("ptype")
    var ptype: ArrayList<Int> = arrayListOf(),
    @SerializedName("category")
    var category: ArrayList<Int> = arrayListOf(),
    @SerializedName("language")
    var language: Int? = null,
    @SerializedName("isbad")
    var isbad: ArrayList<Int> = arrayListOf(),
    @SerializedName("lagteghar")
    var lagteghar: Int? = null,
    @SerializedName("birthDate")
    var birthDate: BirthDateModel? = BirthDateModel(),
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("birthTime")
    var birthTime: BirthTimeModel? = BirthTimeModel(),
    @SerializedName("yog")
    var yog: String? = null,
    @SerializedName("showref")
    var showref: Boolean? = null) {

    /**
     *
     *
     * The toString method for [RequestPlanetYogDataModel].
     *
     * @return result
     */
    override fun toString(): String {
        // Builds the text field by field in constructor order. The nested birthDate and birthTime
        // append whatever their own toString returns, and a null field appends null.
        val toStringBuilder = StringBuilder()
        toStringBuilder.append("RequestPlanetYogDataModel(")
        toStringBuilder.append("planet=").append(planet)
        toStringBuilder.append(", house=").append(house)
        toStringBuilder.append(", ptype=").append(ptype)
        toStringBuilder.append(", category=").append(category)
        toStringBuilder.append(", language=").append(language)
        toStringBuilder.append(", isbad=").append(isbad)
        toStringBuilder.append(", lagteghar=").append(lagteghar)
        toStringBuilder.append(", birthDate=").append(birthDate)
        toStringBuilder.append(", longitude=").append(longitude)
        toStringBuilder.append(", latitude=").append(latitude)
        toStringBuilder.append(", timezone=").append(timezone)
        toStringBuilder.append(", gender=").append(gender)
        toStringBuilder.append(", birthTime=").append(birthTime)
        toStringBuilder.append(", yog=").append(yog)
        toStringBuilder.append(", showref=").append(showref)
        // Closes the parenthesis after showref, so a default instance ends with showref=null).
        return toStringBuilder.append(')').toString()
    }
}
