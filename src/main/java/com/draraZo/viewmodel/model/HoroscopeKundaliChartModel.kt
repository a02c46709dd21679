/*
 * Holds one chart response that Gson fills from the JSON keys named in each SerializedName, and
 * passes it between Android components as a Parcelable. writeToParcel writes three strings, then
 * thirteen lists in a fixed order, then the two gochar objects. The Parcel constructor reads that
 * same sequence back into a default-built instance, and CREATOR hands that constructor to the
 * framework. A field added to one side must go in at the same position on the other.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoroscopeKundaliChartModel(
    @SerializedName("new_cusp_chart") var newCuspChart: ArrayList<HoroscopeCuspChartModel> = arrayListOf(),
    @SerializedName("new_kp_chart") var newKpChart: ArrayList<HoroscopeGocharKpChartModel> = arrayListOf(),
    @SerializedName("gochar_kp_chart") var gocharKpChart: ArrayList<HoroscopeGocharKpChartModel> = arrayListOf(),
    @SerializedName("gochar_cusp_chart") var gocharCuspChart: ArrayList<HoroscopeCuspChartModel> = arrayListOf(),

    @SerializedName("new_kmv_lagan") var newKmvLagan: ArrayList<HoroscopeKundaliModel> = arrayListOf(),
    @SerializedName("new_shodhitkundali") var newShodhitKundali: ArrayList<HoroscopeKundaliModel> = arrayListOf(),
    @SerializedName("gochar_kmv_lagan") var gocharKmvLagan: HoroscopeGocharKundaliModel? = HoroscopeGocharKundaliModel(),
    @SerializedName("gochar_shodhitkundali") var gocharShodhitKundaliModel: HoroscopeGocharKundaliModel? = HoroscopeGocharKundaliModel(),
    @SerializedName("mahadasha") var mahadashaList: ArrayList<HoroscopeMahadashaModel> = arrayListOf(),
    @SerializedName("lkdasha") var lkDashaList: ArrayList<HoroscopeLkDashaModel> = arrayListOf(),

    @SerializedName("deskvalue") var deskValueList: ArrayList<DeskValueModel> = arrayListOf(),
    @SerializedName("upay_chart") var upayChartList: ArrayList<HoroscopeUpayChartModel> = arrayListOf(),
    @SerializedName("new_userDEtails") var userDetailList: ArrayList<UserDetailsModel> = arrayListOf(),

    @SerializedName("antardasha") var antardasha: ArrayList<AntarDashaModel> = arrayListOf(),
    @SerializedName("pryatardasha") var pryatardasha: ArrayList<AntarDashaModel> = arrayListOf(),


    @SerializedName("notes") var notes: String? = null,

    @SerializedName("chot") var chot: String? = null,
    @SerializedName("chotmsg") var chotMsg: String? = null

) : Parcelable {
    // Reads in the order writeToParcel writes.
    constructor(parcel: Parcel) : this() {
        // The class loader lets readList and readParcelable create the element and gochar model
        // classes while reading.
        val loader = HoroscopeKundaliChartModel::class.java.classLoader
        notes = parcel.readString()
        chot = parcel.readString()
        chotMsg = parcel.readString()
        // The list order must match writeToParcel exactly. Each list is filled in place, which
        // relies on this() having left every one as an empty ArrayList.
        for (list in listOf(newCuspChart, newKpChart, gocharKpChart, gocharCuspChart, newKmvLagan, newShodhitKundali,
            mahadashaList, lkDashaList, deskValueList, upayChartList, userDetailList, antardasha, pryatardasha))
            parcel.readList(list, loader)
        // If the matching field was null when written, readParcelable gives back null, replacing
        // the default instance.
        gocharKmvLagan = parcel.readParcelable(loader)
        gocharShodhitKundaliModel = parcel.readParcelable(loader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notes)
        parcel.writeString(chot)
        parcel.writeString(chotMsg)
        for (list in listOf(newCuspChart, newKpChart, gocharKpChart, gocharCuspChart, newKmvLagan, newShodhitKundali,
            mahadashaList, lkDashaList, deskValueList, upayChartList, userDetailList, antardasha, pryatardasha))
            // writeList writes each element by its runtime type, so every element must be a type
            // Parcel can write.
            parcel.writeList(list)
        parcel.writeParcelable(gocharKmvLagan, flags)
        parcel.writeParcelable(gocharShodhitKundaliModel, flags)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Java code sees the static CREATOR field that Parcelable
    // requires.
    companion object CREATOR : Parcelable.Creator<HoroscopeKundaliChartModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeKundaliChartModel {
            return HoroscopeKundaliChartModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeKundaliChartModel?> {
            // The framework fills the array itself, so its slots start out null.
            return arrayOfNulls(size)
        }
    }
}
