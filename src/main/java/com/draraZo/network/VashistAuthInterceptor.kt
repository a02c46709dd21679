/*
 * Adds credentials to outgoing requests: the token request gets a passkey header, and any other
 * request gets a bearer token read from preferences. The stored token is only decoded, not
 * verified, to read its expiry. When it is expired, undecodable or missing, fetchAndAttachToken
 * fetches a new one synchronously, stores it through PreferencesHelper and puts it on the same
 * request. Failures along the way are logged and reported to Crashlytics, and the request still
 * proceeds, possibly with no Authorization header.
 */
package com.draraZo.network

import android.content.Context
import android.util.Log

import com.auth0.jwt.JWT
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.utils.CheckInternet

import java.net.InetAddress
import java.util.Date

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VashistAuthInterceptor(private val context: Context) : Interceptor {

    val preferencesHelper = PreferencesHelper(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
        val urlString = originalRequest.url.toString()
        val tokenUrl = ApiConfig.vashistTokenUrl

        try {
            // This is an exact string match on the full URL, so a token request with a query
            // string or a different scheme takes the bearer branch instead.
            if (urlString == tokenUrl) {
                // ✅ Only add passkey for token endpoint
                newRequestBuilder.addHeader("passkey",
                    "YOUR_PASSKEY")
            } else {
                // ✅ Add Authorization header for all other requests
                val accessToken = preferencesHelper.getVashistAccessToken()

                if (!accessToken.isNullOrBlank()) {
                    try {
                        val decodedJWT = JWT.decode(accessToken)
                        val expiryDate = decodedJWT.expiresAt
                        val currentDate = Date()

                        // A token with no exp claim counts as valid. One whose exp is even one
                        // second before now is refetched before this request goes out.
                        if (expiryDate != null && expiryDate.before(currentDate)) {
                            // ❌ Token expired
                            Log.w("VashistAuthInterceptor", "Token expired.")
                            fetchAndAttachToken(newRequestBuilder)
                        } else {
                            // ✅ Valid token
                            newRequestBuilder.addHeader("Authorization", "Bearer $accessToken")
                            Log.d("VashistAuthInterceptor", "Valid token used.")
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e("VashistAuthInterceptor", "Token decode failed: ${e.message}")
                        fetchAndAttachToken(newRequestBuilder)
                    }
                } else {
                    // ⚠️ Token is missing
                    Log.w("VashistAuthInterceptor", "Token is blank or null.")
                    fetchAndAttachToken(newRequestBuilder)
                }
            }
        } catch (e: Exception) {
            // Whatever failed above, the builder keeps any header already added, and the request
            // is still sent below.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("VashistAuthInterceptor", "Error during token check: ${e.message}")
        }

        return try {
            // Exceptions from the rest of the chain are recorded and then rethrown, so the caller
            // still sees the failure.
            chain.proceed(newRequestBuilder.build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("VashistAuthInterceptor", "Request failed: ${e.message}")
            throw e
        }
    }

    fun fetchAndAttachToken(requestBuilder: Request.Builder) {
        val hasInternet = try {
            if (CheckInternet.isConnected(context)) {
                // Also resolves the API host, so a connected network without working DNS skips the
                // token call instead of failing inside it.
                InetAddress.getByName(ApiConfig.vashistHost) != null
            } else false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }

        if (!hasInternet) {
            Log.e("VashistAuthInterceptor", "Internet or DNS not valid. Skipping token fetch.")
            return
        }

        try {
            // The token call uses a separate client built without this interceptor, so fetching a
            // token never re-enters intercept.
            val retrofit = Retrofit.Builder()
                .baseUrl(ApiConfig.vashistApiUrl)
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()

            val apiService = retrofit.create(VashistApiService::class.java)
            val response = apiService.getToken().execute()

            if (response.isSuccessful) {
                val vashistResult = response.body()
                // A null body stores an empty string over the old token, so the next request takes
                // the blank-token branch and fetches again.
                val newToken = vashistResult?.token ?: ""
                preferencesHelper.putString("VashistAccessToken", newToken)
                Log.d("VashistAuthInterceptor", "New token fetched and saved.")
                if (newToken.isNotBlank()) {
                    requestBuilder.addHeader("Authorization", "Bearer $newToken")
                }
            } else {
                Log.e("VashistAuthInterceptor", "Token fetch failed: ${response.code()}")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("VashistAuthInterceptor", "Token fetch exception: ${e.message}")
        }
    }
}
