package com.draraZo.network

import android.content.Context

import com.draraZo.sharedPref.PreferencesHelper

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Called by OkHttp after an authentication challenge on a response. It retries with whatever token
 * is stored, or returns null when that is the token just refused.
 */
class VashistAuthenticator(context: Context): Authenticator {
    val preferencesHelper = PreferencesHelper(context)
    override fun authenticate(route: Route?, response: Response): Request? {
        val mAccessToken = preferencesHelper.getVashistAccessToken()

        val request = response.request.newBuilder()
            .header("Authorization", "Bearer $mAccessToken")
        return request.build().takeIf { it.header("Authorization") != response.request.header("Authorization") }
    }
}
