/*
 * Holds the values sent as one JSON request body, mapped by Gson through the SerializedName key on
 * each property. Callers build an instance, set whichever var properties they need, and hand it to
 * a Gson-based serializer; nothing here validates those assignments or needs them in any order.
 * Scalar properties start as null, and Gson leaves null fields out of its output unless it is
 * configured to serialize nulls. The nested birthDate, pob, birthTime and ageRange properties
 * start as fresh instances instead, so each appears as a JSON object even when untouched.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName
import com.draraZo.viewmodel.model.SearchPlaceModel

/**
 * Every SerializedName key is spelled exactly like its property, so renaming a property leaves the
 * JSON unchanged while editing a key changes it. As a data class, copy() makes a shallow copy, so
 * the copy shares its nested model instances with the original.
 */
data class RequestLuckMeterModel (


    @SerializedName ("DeskID"  ) var DeskID  : String?             = null,
    @SerializedName ("langitutde"     ) var langitutde     : String?              = null,
    @SerializedName ("gender"         ) var gender         : String?              = null,
    @SerializedName ("kundalitype"    ) var kundalitype    : String?              = null,
    @SerializedName ("birthDate"      ) var birthDate      : BirthDateModel? = BirthDateModel(),
    @SerializedName ("timezone"       ) var timezone       : String?              = null,
    @SerializedName ("language"       ) var language       : Int?                 = null,
    @SerializedName ("product"        ) var product        : String?              = null,
    @SerializedName ("latitude"            ) var latitude            : String?              = null,
    @SerializedName ("name"                ) var name                : String?              = null,
    @SerializedName ("dst"                 ) var dst                 : Boolean?             = null,
    @SerializedName ("generate"            ) var generate            : Boolean?             = null,
    @SerializedName ("pob"                 ) var pob                 : SearchPlaceModel? = SearchPlaceModel(),
    @SerializedName ("birthTime"           ) var birthTime           : BirthTimeModel? = BirthTimeModel(),
    @SerializedName ("rotatekundali"       ) var rotatekundali       : Int?    = null,
    @SerializedName ("currentDate"         ) var currentDate                : String?                   = null,
    @SerializedName ("currentTime"          ) var currentTime           : String?                      = null,
    @SerializedName ("showref"             ) var showref             : Boolean?             = null,
    @SerializedName ("showupay"            ) var showupay            : Boolean?             = null,
    @SerializedName ("showpdf"             ) var showpdf             : Boolean?             = null,
    @SerializedName ("showgochar"          ) var showgochar          : Boolean?             = null,


    @SerializedName ("ageRange" ) var ageRange : RequestAgeRangeModel? = RequestAgeRangeModel(),
    @SerializedName ("relation" ) var relation : String?       = null,
    @SerializedName ("source"   ) var source   : String?       = null,
    @SerializedName ("severity" ) var severity : String?       = null,
    @SerializedName("userId"        ) var userId         : String?             = null

)
