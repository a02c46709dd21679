/*
 * Holds one geolocation lookup result that Gson fills from JSON, with each property bound to its
 * wire key by @SerializedName so the Kotlin names can differ from the keys. Every property is a
 * nullable var that defaults to null, so a key missing from the JSON simply leaves that property
 * null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can use before it sets fields. As a data class, equals, hashCode, copy and toString cover
 * all 24 properties. Latitude and longitude are Strings and must be parsed before use as numbers,
 * and Gson throws if a JSON value does not fit the declared Int, Boolean or Double type.
 */
data class GeoLocationModel(
    @SerializedName("geoplugin_request")
    var geopluginRequest: String? = null,
    @SerializedName("geoplugin_status")
    var geopluginStatus: Int? = null,
    @SerializedName("geoplugin_delay")
    var geopluginDelay: String? = null,
    @SerializedName("geoplugin_credit")
    var geopluginCredit: String? = null,
    @SerializedName("geoplugin_city")
    var geopluginCity: String? = null,
    @SerializedName("geoplugin_region")
    var geopluginRegion: String? = null,
    @SerializedName("geoplugin_regionCode")
    var geopluginRegionCode: String? = null,
    @SerializedName("geoplugin_regionName")
    var geopluginRegionName: String? = null,
    @SerializedName("geoplugin_areaCode")
    var geopluginAreaCode: String? = null,
    @SerializedName("geoplugin_dmaCode")
    var geopluginDmaCode: String? = null,
    @SerializedName("geoplugin_countryCode")
    var geopluginCountryCode: String? = null,
    @SerializedName("geoplugin_countryName")
    var geopluginCountryName: String? = null,
    @SerializedName("geoplugin_inEU")
    var geopluginInEU: Int? = null,
    @SerializedName("geoplugin_euVATrate")
    var geopluginEuVATrate: Boolean? = null,
    @SerializedName("geoplugin_continentCode")
    var geopluginContinentCode: String? = null,
    @SerializedName("geoplugin_continentName")
    var geopluginContinentName: String? = null,
    @SerializedName("geoplugin_latitude")
    var geopluginLatitude: String? = null,
    @SerializedName("geoplugin_longitude")
    var geopluginLongitude: String? = null,
    @SerializedName("geoplugin_locationAccuracyRadius")
    var geopluginLocationAccuracyRadius: String? = null,
    @SerializedName("geoplugin_timezone")
    var geopluginTimezone: String? = null,
    @SerializedName("geoplugin_currencyCode")
    var geopluginCurrencyCode: String? = null,
    @SerializedName("geoplugin_currencySymbol")
    var geopluginCurrencySymbol: String? = null,
    @SerializedName("geoplugin_currencySymbol_UTF8")
    var geopluginCurrencySymbolUTF8: String? = null,
    @SerializedName("geoplugin_currencyConverter")
    var geopluginCurrencyConverter: Double? = null
)
