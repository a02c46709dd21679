/*
 * Groups the luck meter response into four lists that Gson fills from their JSON keys. Every
 * parameter has a default, so when a key is absent its list stays empty instead of null.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class LuckMeterDataModel(
    @SerializedName("deskvalue")
    var deskValueList: ArrayList<LuckMeterDeskValueModel> = ArrayList(),

    @SerializedName("new_kmv_lagan")
    var newKmvLaganList: ArrayList<KmvLaganModel> = ArrayList(),

    @SerializedName("new_userDEtails")
    var newUserDetails: ArrayList<UserDetailsModel> = ArrayList(),

    @SerializedName("new_shodhitkundali")
    var shodhitKundaliList: ArrayList<HoroscopeKundaliModel> = ArrayList()
)
