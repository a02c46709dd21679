/*
 * Saves a Vashist access token to preferences and then reloads prediction data, or requests a new
 * token through the home activity.
 */
package com.draraZo.ui.fragments

internal suspend fun PredictionFragment.saveVashistToken(token: String) {
    preferencesHelper.putString("VashistAccessToken", token)
    setDataOfPrediction()
}

internal suspend fun PredictionFragment.fetchVashistTokenResponse() =
    (mHomeActivity?.accessTokenViewModel?.requestAccessToken())?.let {
        it.execute()
    }
