/*
 * Suspends until the access-token call's Retrofit response arrives, and returns null when the
 * activity or view model is null.
 */
package com.draraZo.ui.fragments

import retrofit2.Response
import retrofit2.awaitResponse

suspend fun ChoghadiyaPanchangFragment.vashistTokenResponse(): Response<*>? {
    val call = mHomeActivity?.accessTokenViewModel?.requestAccessToken()
    return call?.awaitResponse()
}
