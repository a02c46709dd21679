/*
 * Holds one person's birth and location data inside a match request, where RequestMatchMakingModel
 * nests it as boydetails and girldetails. Gson writes each property under its annotated key.
 * birthDate and birthTime start as empty nested models, while the scalar values start as null. The
 * hand-written equals, hashCode and toString each list all eleven properties in the same order. A
 * property added to the constructor must be added to all three, or comparison and logging will
 * ignore it.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestMatchUserDetailModel(
  @SerializedName("name")
  var name: String? = null,
  @SerializedName("birthDate")
  var birthDate: BirthDateModel? = BirthDateModel(),
  @SerializedName("birthTime")
  var birthTime: BirthTimeModel? = BirthTimeModel(),
  @SerializedName("timeZone")
  var timeZone: Double? = null,
  @SerializedName("gender")
  var gender: String? = null,
  @SerializedName("kundaliType")
  var kundaliType: String? = null,
  @SerializedName("rotateKundali")
  var rotateKundali: String? = null,
  @SerializedName("placeOfBirth")
  var placeOfBirth: String? = null,
  @SerializedName("longitude")
  var longitude: Double? = null,
  @SerializedName("latitude")
  var latitude: Double? = null,
  @SerializedName("lagan")
  var lagan: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestMatchUserDetailModel) return false

        if (name != other.name) return false
        // BirthDateModel and BirthTimeModel are compared with their own equals, so equality here
        // is only as deep as those classes define it.
        if (birthDate != other.birthDate) return false
        if (birthTime != other.birthTime) return false
        if (timeZone != other.timeZone) return false
        if (gender != other.gender) return false
        if (kundaliType != other.kundaliType) return false
        if (rotateKundali != other.rotateKundali) return false
        if (placeOfBirth != other.placeOfBirth) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (lagan != other.lagan) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in constructor order, and a null property adds 0 at its step.
        // Reordering these lines changes the resulting hash but does not change equality.
        var result = name.hashCode()
        result = 31 * result + birthDate.hashCode()
        result = 31 * result + birthTime.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + kundaliType.hashCode()
        result = 31 * result + rotateKundali.hashCode()
        result = 31 * result + placeOfBirth.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + lagan.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestMatchUserDetailModel(name=$name, birthDate=$birthDate, birthTime=$birthTime, timeZone=$timeZone, gender=$gender, kundaliType=$kundaliType, rotateKundali=$rotateKundali, placeOfBirth=$placeOfBirth, longitude=$longitude, latitude=$latitude, lagan=$lagan)"
    }


}
