/*
 * Runs the access token call from the fragment's view model with execute, which blocks the calling
 * thread, and returns its Retrofit response.
 */
package com.draraZo.ui.fragments

import retrofit2.Response

class VashistTokenRequest(private val fragment: KundliFragment) {
    suspend fun request(): Response<*> {
        return fragment.accessTokenViewModel.requestAccessToken().execute()
    }
}
