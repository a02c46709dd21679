package com.draraZo.ui.fragments

import com.draraZo.utils.DateUtils
import com.draraZo.utils.UtilityMethods

class VashistTokenSaver2(private val fragment: PredictionCommonListFragment, private val token: String) {
    // Stores the new token, then reloads the data for the current prediction type
    operator fun invoke() {
        // Token is written before the reload so the fetch that follows can read it from
        // preferences.
        fragment.preferencesHelper.putString("VashistAccessToken", token)
        if (UtilityMethods.isWeeklyOrDaily(fragment.predictionType)) {
            fragment.getForecastData(DateUtils.getCurrentDate())
        } else {
            fragment.getHoroscopeData()
        }
    }
}
