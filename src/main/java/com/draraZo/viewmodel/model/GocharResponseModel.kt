/*
 * Holds two lists of HoroscopeKundaliModel entries read by Gson from the keys bhav_chalit_rashi
 * and cusRashiList; both start as empty lists.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class GocharResponseModel(
    @SerializedName("bhav_chalit_rashi")
    var bhavChalitRashi: ArrayList<HoroscopeKundaliModel> = ArrayList(),
    @SerializedName("cusRashiList")
    var cusRashiList: ArrayList<HoroscopeKundaliModel> = ArrayList()

) {
    override fun toString(): String {
        return "GocharResponseModel(bhavChalitRashi=$bhavChalitRashi, cusRashiList=$cusRashiList)"
    }
}
