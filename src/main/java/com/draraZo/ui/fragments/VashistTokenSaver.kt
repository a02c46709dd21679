/*
 * Stores the token under VashistAccessToken, then reloads horoscope and dasha data. It reloads
 * varshphal kundali data only when the current tab is Varshphal.
 */
package com.draraZo.ui.fragments

class VashistTokenSaver(private val fragment: KundliFragment, private val token: String) {
    fun save() {
        fragment.preferencesHelper.putString("VashistAccessToken", token)
        fragment.getHoroscopeData()
        fragment.getDashaDatesData()
        if (fragment.currentTab == "Varshphal") {
            fragment.getVarshphalKundaliData()
        }
    }
}
