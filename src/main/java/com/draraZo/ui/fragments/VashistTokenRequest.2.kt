/*
 * Awaits an access token request, giving null when the activity or view model is missing.
 */
package com.draraZo.ui.fragments

import retrofit2.await

class VashistTokenRequest2(private val fragment: PredictionCommonListFragment) {
    suspend operator fun invoke() = fragment.mHomeActivity?.accessTokenViewModel?.requestAccessToken()?.await()
}
