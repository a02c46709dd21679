/*
 * Keeps the app's session and profile data in one private SharedPreferences file, with model
 * objects stored as Gson JSON strings under fixed keys. Getters read a key and parse it back. Most
 * of them fall back to a default object, an empty list or null when the value is blank or cannot
 * be parsed. Setters differ in timing. Some write from a new IO coroutine and return before the
 * write happens, so a read right after may still see the old value. Others serialize on the
 * caller's thread and then use apply or a blocking commit.
 */
package com.draraZo.sharedPref

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.draraZo.viewmodel.model.AccessTokenModel
import com.draraZo.viewmodel.model.CommonDataModel
import com.draraZo.viewmodel.model.CustomerModel
import com.draraZo.viewmodel.model.HoroscopeKundaliChartModel
import com.draraZo.viewmodel.model.LanguageModel
import com.draraZo.viewmodel.model.PredictionProfileModel
import com.draraZo.viewmodel.model.UserModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*********************
 * Shared Preferences saved internally in private mode
 **********************/
class PreferencesHelper(context: Context) {

    /*********** Common settings and keys  */
    private val PREFS_NAME = "AstroSciencePreference"
    private val PREF_UserData = "UserData"
    private val PREF_VashistAccessToken = "VashistAccessToken"
    private val PREF_AstroAccessToken = "AstroAccessToken"
    private val PREF_ChartData = "ChartData"
    private val PREF_MemberList = "MemberList"
    private val PREF_PrimaryCustomerData = "PrimaryCustomerData"
    private val PREF_SelectedCustomerData = "SelectedCustomerData"
    private val PREF_DashaDatesData = "DashaDatesData"
    private val PREF_CommonData = "CommonData"
    private val PREF_LanguageList = "LanguageList"
    private val PREF_PredictionList = "PredictionList"

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Only putString and putBoolean use this shared editor, and they replace it with a fresh one
     * before every write; the other setters open their own editor.
     */
    private var editor: SharedPreferences.Editor = prefs.edit()


    /********************
     * Shared Preferences getting methods
     **********************/
    fun getVashistAccessToken(): String? {
        // Returns an empty string, not null, when the key was never written.
        return this.prefs.getString(PREF_VashistAccessToken, "")
    }

    val accessToken: AccessTokenModel
        get() {
            val gson = Gson()
            val userData: String? = this.prefs.getString(PREF_AstroAccessToken, "")
            // An absent key gives the default "" and a null save stores "", so both produce an
            // empty AccessTokenModel; malformed JSON is not caught here and reaches the caller.
            return if (userData?.length == 0) {
                AccessTokenModel()
            } else gson.fromJson(userData, AccessTokenModel::class.java)
        }

    val horoscopeChart: HoroscopeKundaliChartModel?
        get() :HoroscopeKundaliChartModel? {
            val gson = Gson()
            // With a null default, a missing key skips the length branch (null?.length is null,
            // not 0) and goes to Gson, which returns null for null input, so missing and blank
            // values both give null.
            val userData: String? = this.prefs.getString(PREF_ChartData, null)
            return if (userData?.length == 0) {
                null
            } else gson.fromJson(userData, HoroscopeKundaliChartModel::class.java)
        }

    val dashaDates: HoroscopeKundaliChartModel?
        get() {
            return try {
                val dashaData: String? = this.prefs.getString(PREF_DashaDatesData, null)
                if (dashaData?.length == 0) {
                    null
                } else Gson().fromJson(dashaData, HoroscopeKundaliChartModel::class.java)
            } catch (e: OutOfMemoryError) {
                // Drop the stored value when parsing it runs out of memory
                this.prefs.edit().remove(PREF_DashaDatesData).apply()
                // With the key removed, the next read finds nothing and returns null without
                // parsing again.
                null
            } catch (e: Exception) {
                // Other parse failures also return null but leave the stored value in place, so
                // the next read fails the same way.
                null
            }

        }

    val memberList: ArrayList<CustomerModel>
        get() {
            var customerModels: ArrayList<CustomerModel> = ArrayList()
            try {
                val gson = Gson()
                // toString() turns a missing key into the text "null" rather than passing Kotlin
                // null to Gson; any exception from parsing is printed, and the empty list created
                // above is returned.
                val customerListStr = this.prefs.getString(PREF_MemberList, null).toString()
                // The TypeToken subclass supplies the full generic list type so Gson builds
                // CustomerModel elements rather than generic maps.
                val type = MemberListType().type
                customerModels = gson.fromJson(customerListStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return customerModels
        }

    val languageList: ArrayList<LanguageModel>
        get() {
            var languageModels: ArrayList<LanguageModel> = ArrayList()
            try {
                val gson = Gson()
                // Same parsing pattern as memberList, with LanguageListType giving the element
                // type.
                val customerListStr = this.prefs.getString(PREF_LanguageList, null).toString()
                val type = LanguageListType().type
                languageModels = gson.fromJson(customerListStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return languageModels
        }

    val predictionList: ArrayList<PredictionProfileModel>
        get() {
            var predictionModels: ArrayList<PredictionProfileModel> = ArrayList()
            try {
                val gson = Gson()
                // The variable name is reused, but this reads the prediction list key.
                val customerListStr = this.prefs.getString(PREF_PredictionList, null).toString()
                val type = PredictionListType().type
                predictionModels = gson.fromJson(customerListStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return predictionModels
        }

    val primaryCustomer: CustomerModel
        get() {
            val gson = Gson()
            // Blank or missing values give a fresh CustomerModel; parse exceptions are not caught
            // here and propagate.
            val userData: String? = this.prefs.getString(PREF_PrimaryCustomerData, "")
            return if (userData?.length == 0) {
                CustomerModel()
            } else gson.fromJson(userData, CustomerModel::class.java)
        }

    val selectedCustomer: CustomerModel
        get() {
            return try {
                val userData: String? = this.prefs.getString(PREF_SelectedCustomerData, null)
                if (userData?.length == 0) {
                    CustomerModel()
                } else {
                    // A missing key reaches Gson as null, which yields null, and the elvis
                    // operator then supplies a new CustomerModel.
                    Gson().fromJson(userData, CustomerModel::class.java) ?: CustomerModel()
                }
            } catch (e: OutOfMemoryError) {
                // Drop the stored value when parsing it runs out of memory
                this.prefs.edit().remove(PREF_SelectedCustomerData).apply()
                CustomerModel()
            } catch (e: Exception) {
                CustomerModel()
            }

        }

    fun getString(key: String?): String? {
        // Generic reads default to "" here and to false in getBoolean when the key is absent.
        return this.prefs.getString(key, "")
    }

    fun getBoolean(key: String?): Boolean {
        return this.prefs.getBoolean(key, false)
    }

    /********************
     * Shared Preferences setting and saving methods
     **********************/

    fun setAccessTokenData(accessToken: AccessTokenModel?) {
        // The write runs later on an IO coroutine in a scope created just for this call, so this
        // returns before the token is stored; null is saved as "", which accessToken reads back as
        // an empty model.
        CoroutineScope(Dispatchers.IO).launch {
            val json = if (accessToken == null) "" else Gson().toJson(accessToken)
            prefs.edit().putString(PREF_AstroAccessToken, json).apply()
        }
    }

    /**
     * Locks on this helper so concurrent chart saves run one at a time; apply updates the
     * in-memory values at once and writes to disk in the background.
     */
    @Synchronized
    fun setHoroscopeChart(kundaliChartModel: HoroscopeKundaliChartModel?) {
        val json = if (kundaliChartModel == null) "" else Gson().toJson(kundaliChartModel)
        prefs.edit().putString(PREF_ChartData, json).apply()
    }

    @Synchronized
    fun setDashaDates(kundaliChartModel: HoroscopeKundaliChartModel?) {
        val json = if (kundaliChartModel == null) "" else Gson().toJson(kundaliChartModel)
        // commit blocks the calling thread until the dasha data is written, and its success flag
        // is ignored.
        prefs.edit().putString(PREF_DashaDatesData, json).commit()
    }

    fun setCommonData(commonData: CommonDataModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            val gson = Gson()
            // A null value is stored as an empty string, the same as in the other object setters.
            val json = if (commonData == null) "" else gson.toJson(commonData)
            prefs.edit().putString(PREF_CommonData, json).apply()
        }
    }

    fun setMemberList(list: ArrayList<CustomerModel>) {
        // Serializes on the caller's thread, and the local editor shadows the shared field; an
        // empty list is stored as [] and reads back as an empty list.
        val json = Gson().toJson(list)
        val editor = prefs.edit()
        editor.putString(PREF_MemberList, json)
        editor.apply()
    }

    fun setLanguageList(list: ArrayList<LanguageModel>) {
        // Same synchronous pattern as setMemberList.
        val json = Gson().toJson(list)
        val editor = prefs.edit()
        editor.putString(PREF_LanguageList, json)
        editor.apply()
    }

    fun setPredictionList(list: ArrayList<PredictionProfileModel>) {
        val json = Gson().toJson(list)
        val editor = prefs.edit()
        editor.putString(PREF_PredictionList, json)
        editor.apply()
    }

    fun setPrimaryCustomer(customerModel: CustomerModel?) {
        // Asynchronous like setAccessTokenData; a null customer is stored as "", and
        // primaryCustomer then returns a new CustomerModel.
        CoroutineScope(Dispatchers.IO).launch {
            val gson = Gson()
            val json = if (customerModel == null) "" else gson.toJson(customerModel)
            prefs.edit().putString(PREF_PrimaryCustomerData, json).apply()
        }
    }

    fun setSelectedCustomer(customerModel: CustomerModel?) {
        // A null here also reads back as an empty CustomerModel through selectedCustomer.
        CoroutineScope(Dispatchers.IO).launch {
            val gson = Gson()
            val json = if (customerModel == null) "" else gson.toJson(customerModel)
            prefs.edit().putString(PREF_SelectedCustomerData, json).apply()
        }
    }

    fun setUserData(userData: UserModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            val gson = Gson()
            val json = if (userData == null) "" else gson.toJson(userData)
            prefs.edit().putString(PREF_UserData, json).apply()
        }
    }

    fun putString(key: String?, value: String?) {
        // The new editor starts with no pending edits, so only this key is committed; commit
        // writes synchronously, and a null value removes the key.
        editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun putBoolean(key: String?, value: Boolean) {
        // Same synchronous commit pattern as putString, for boolean values.
        editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

}
