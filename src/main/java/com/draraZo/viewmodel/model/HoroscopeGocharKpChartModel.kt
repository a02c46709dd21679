/*
 * Holds one record of chart data that Gson fills from JSON using the keys named in each
 * SerializedName annotation, and lets that record travel between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed sequence.
 * CREATOR.createFromParcel rebuilds the object through the Parcel constructor, which starts from
 * the all-default primary constructor and reads the values back in that same sequence. The two
 * sequences form one contract, so any field that is added, removed or reordered must be changed in
 * both methods together.
 */
package com.draraZo.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so the no-argument call this() in the Parcel
 * constructor is valid. Scalar fields default to null, and the two lists default to new empty
 * ArrayLists that the parcel reader then fills in place.
 */
data class HoroscopeGocharKpChartModel(
    @field:SerializedName("Planet") var planet: Int? = null,
    @field:SerializedName("planetName") var planetName: String? = null,
    @field:SerializedName("planetenglishName") var planetenglishName: String? = null,
    @field:SerializedName("Rashi") var rashi: Int? = null,
    @field:SerializedName("Bhav_Chalit_Rashi") var BhavChalitRashi: Int? = null,
    @field:SerializedName("DegreePlanet") var degreePlanet: String? = null,
    @field:SerializedName("DegreePlanet_Decimal") var DegreePlanetDecimal: Double? = null,
    @field:SerializedName("House") var house: Int? = null,
    @field:SerializedName("Bhav_Chalit_House") var BhavChalitHouse: Int? = null,
    @field:SerializedName("Bhav_Chalit_House_New") var BhavChalitHouseNew: Int? = null,
    @field:SerializedName("Rashi_Lord") var RashiLord: Int? = null,
    @field:SerializedName("RL") var rl: String? = null,
    @field:SerializedName("nak_loard") var nakLoard: Int? = null,
    @field:SerializedName("NL") var nl: String? = null,
    @field:SerializedName("Sub_Lord") var SubLord: Int? = null,
    @field:SerializedName("SL") var sl: String? = null,
    @field:SerializedName("Sub_Sub_Lord") var SubSubLord: Int? = null,
    @field:SerializedName("SSL") var ssl: String? = null,
    @field:SerializedName("isJadKharab") var isJadKharab: Boolean? = null,
    @field:SerializedName("isManda") var isManda: Boolean? = null,
    @field:SerializedName("IsPakka") var IsPakka: Boolean? = null,
    @field:SerializedName("isbad") var isbad: String? = null,
    @field:SerializedName("reason") var reason: String? = null,
    @field:SerializedName("otherPlanet") var otherPlanet: String? = null,
    @field:SerializedName("otherHouse") var otherHouse: String? = null,
    @field:SerializedName("otherCondition") var otherCondition: String? = null,
    @field:SerializedName("otherid") var otherid: String? = null,
    @field:SerializedName("dashatatus") var dashatatus: String? = null,
    @field:SerializedName("dashareson") var dashareson: String? = null,
    @field:SerializedName("upayPlanet") var upayPlanet: String? = null,
    @field:SerializedName("upayHouse") var upayHouse: String? = null,
    @field:SerializedName("upayCondition") var upayCondition: String? = null,
    @field:SerializedName("toAge") var toAge: String? = null,
    @field:SerializedName("fromAge") var fromAge: String? = null,
    @field:SerializedName("ageplanet") var ageplanet: String? = null,
    @field:SerializedName("agecondition") var agecondition: String? = null,
    @field:SerializedName("Signi") var Signi: ArrayList<HoroscopeSigniModel> = arrayListOf(),
    @field:SerializedName("Specification") var specification: String? = null,
    @field:SerializedName("sigficator") var sigficator: ArrayList<Int> = arrayListOf(),
    @field:SerializedName("yutistatus") var yutistatus: String? = null,
    @field:SerializedName("yutiid") var yutiid: String? = null
):Parcelable {
    // Reads values in exactly the order writeToParcel wrote them, because a Parcel stores no field
    // names. Skipping or swapping one read shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this() {
        // readValue returns whatever writeValue stored, including null, and the safe cast as? Int
        // turns a missing or mismatched value into null instead of throwing. For example, a
        // written 5 reads back as 5, and a written null reads back as null.
        planet = parcel.readValue(Int::class.java.classLoader) as? Int
        planetName = parcel.readString()
        planetenglishName = parcel.readString()
        rashi = parcel.readValue(Int::class.java.classLoader) as? Int
        BhavChalitRashi = parcel.readValue(Int::class.java.classLoader) as? Int
        degreePlanet = parcel.readString()
        // Uses the same null-preserving readValue pattern as the integer fields, here cast to
        // Double.
        DegreePlanetDecimal = parcel.readValue(Double::class.java.classLoader) as? Double
        house = parcel.readValue(Int::class.java.classLoader) as? Int
        BhavChalitHouse = parcel.readValue(Int::class.java.classLoader) as? Int
        BhavChalitHouseNew = parcel.readValue(Int::class.java.classLoader) as? Int
        RashiLord = parcel.readValue(Int::class.java.classLoader) as? Int
        rl = parcel.readString()
        nakLoard = parcel.readValue(Int::class.java.classLoader) as? Int
        nl = parcel.readString()
        SubLord = parcel.readValue(Int::class.java.classLoader) as? Int
        sl = parcel.readString()
        SubSubLord = parcel.readValue(Int::class.java.classLoader) as? Int
        ssl = parcel.readString()
        // Nullable Boolean fields keep their three states (true, false or null) because writeValue
        // tags the null case rather than forcing it to false.
        isJadKharab = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isManda = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        IsPakka = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isbad = parcel.readString()
        reason = parcel.readString()
        otherPlanet = parcel.readString()
        otherHouse = parcel.readString()
        otherCondition = parcel.readString()
        otherid = parcel.readString()
        dashatatus = parcel.readString()
        dashareson = parcel.readString()
        upayPlanet = parcel.readString()
        upayHouse = parcel.readString()
        upayCondition = parcel.readString()
        toAge = parcel.readString()
        fromAge = parcel.readString()
        ageplanet = parcel.readString()
        agecondition = parcel.readString()
        // readList appends the elements it decodes into the existing list, which is the empty
        // default from this(), and uses the given class loader to rebuild each element.
        parcel.readList(Signi, HoroscopeSigniModel::class.java.classLoader)
        specification = parcel.readString()
        // Refills the integer list in place, in the same position where writeToParcel wrote it.
        parcel.readList(sigficator, Int::class.java.classLoader)
        yutistatus = parcel.readString()
        yutiid = parcel.readString()
    }

    // flags is ignored. Nullable boxed fields go through writeValue so that null survives the
    // round trip, while Strings use writeString, which also accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(planet)
        parcel.writeString(planetName)
        parcel.writeString(planetenglishName)
        parcel.writeValue(rashi)
        parcel.writeValue(BhavChalitRashi)
        parcel.writeString(degreePlanet)
        parcel.writeValue(DegreePlanetDecimal)
        parcel.writeValue(house)
        parcel.writeValue(BhavChalitHouse)
        parcel.writeValue(BhavChalitHouseNew)
        parcel.writeValue(RashiLord)
        parcel.writeString(rl)
        parcel.writeValue(nakLoard)
        parcel.writeString(nl)
        parcel.writeValue(SubLord)
        parcel.writeString(sl)
        parcel.writeValue(SubSubLord)
        parcel.writeString(ssl)
        parcel.writeValue(isJadKharab)
        parcel.writeValue(isManda)
        parcel.writeValue(IsPakka)
        parcel.writeString(isbad)
        parcel.writeString(reason)
        parcel.writeString(otherPlanet)
        parcel.writeString(otherHouse)
        parcel.writeString(otherCondition)
        parcel.writeString(otherid)
        parcel.writeString(dashatatus)
        parcel.writeString(dashareson)
        parcel.writeString(upayPlanet)
        parcel.writeString(upayHouse)
        parcel.writeString(upayCondition)
        parcel.writeString(toAge)
        parcel.writeString(fromAge)
        parcel.writeString(ageplanet)
        parcel.writeString(agecondition)
        // The Signi list is written at this exact point, between agecondition and specification,
        // and the constructor reads it back at the matching position.
        parcel.writeList(Signi)
        parcel.writeString(specification)
        parcel.writeList(sigficator)
        parcel.writeString(yutistatus)
        parcel.writeString(yutiid)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this static CREATOR member by name to rebuild instances from a Parcel, for
    // example when the object is read back from a Bundle.
    companion object CREATOR : Parcelable.Creator<HoroscopeGocharKpChartModel> {
        /**
         * Delegates all reading to the Parcel constructor, so that constructor is the single place
         * where the read order is defined.
         */
        override fun createFromParcel(parcel: Parcel): HoroscopeGocharKpChartModel {
            return HoroscopeGocharKpChartModel(parcel)
        }

        /**
         * Supplies a typed array of the requested size with every slot null. The framework fills
         * these slots when it unparcels an array of this type.
         */
        override fun newArray(size: Int): Array<HoroscopeGocharKpChartModel?> {
            return arrayOfNulls(size)
        }
    }

}
