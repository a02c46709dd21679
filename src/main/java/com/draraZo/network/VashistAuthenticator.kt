package com.draraZo.network

import android.content.Context

import com.draraZo.sharedPref.PreferencesHelper

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Called by OkHttp after an authentication challenge on a response. It retries with whatever token
 * is stored, and never returns null.
 */
class VashistAuthenticator(context: Context): Authenticator {
    val preferencesHelper = PreferencesHelper(context)
    override fun authenticate(route: Route?, response: Response): Request {
        // If the stored token is unchanged, the retry sends the same header again. OkHttp's
        // follow-up limit is then what ends the loop.
        val mAccessToken = preferencesHelper.getVashistAccessToken()

        val request = response.request.newBuilder()
            .header("Authorization", "Bearer $mAccessToken")
        return request.build()
    }
}
