package com.draraZo.network

import android.content.Context
import com.auth0.jwt.JWT
import com.google.gson.Gson
import com.draraZo.sharedPref.PreferencesHelper
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OkHttp calls authenticate after an authentication challenge and retries with the returned
 * request, or gives up when it returns null.
 */
class AstroAuthenticator(context: Context) : Authenticator {
    private val preferencesHelper = PreferencesHelper(context)

    override fun authenticate(route: Route?, response: Response): Request? {
        // This client has no AstroAuthenticator, so the token calls below do not re-enter it.
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .readTimeout(600, TimeUnit.SECONDS)
            .connectTimeout(600, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.astroApiUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val astroApiService = retrofit.create(AstroApiService::class.java)
        val storedCode = preferencesHelper.getString("AstroAccessTokenCode")
        val astroModel = preferencesHelper.accessToken
        val newBuilder = response.request.newBuilder()
        // Only an empty stored code starts the full authorization-code exchange.
        if (storedCode == "") {
            val condCallInstance = astroApiService.authorize(
                "code",
                "YOUR_CLIENT_ID",
                ApiConfig.astroBaseUrl,
                "create+delete",
                "YOUR_STATE"
            )
            val result = condCallInstance?.execute()
            if (result != null && result.code() == 200) {
                // The authorization code is the code parameter of the final, redirected URL.
                val code = result.raw().request.url.queryParameter("code").orEmpty()

                val condTokenCallInstance = astroApiService.requestAccessToken(
                    code,
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    "authorization_code",
                    ApiConfig.astroBaseUrl
                )
                val tokenResult = condTokenCallInstance?.execute()
                if (tokenResult != null && tokenResult.code() == 200) {
                    val accessToken = tokenResult.body()
                    preferencesHelper.setAccessTokenData(accessToken)
                    // Stored only after a successful exchange, so a failed one authorizes again.
                    preferencesHelper.putString("AstroAccessTokenCode", code)

                    // header() replaces any Authorization value carried by the failed request.
                    newBuilder.header(
                        "Authorization",
                        "Bearer ${accessToken?.accessToken}"
                    )
                }
            }
        } else {
            val authModel = preferencesHelper.accessToken
            // As in AstroAuthInterceptor: a token with no exp claim counts as valid, a missing or
            // undecodable one as expired, so a refresh is tried instead of the call failing.
            val isExpired = try {
                JWT.decode(authModel.accessToken).expiresAt?.before(Date()) == true
            } catch (e: Exception) {
                true
            }
            if (isExpired) {
                val condCallInstance = astroApiService.refreshAccessToken(
                    storedCode.orEmpty(),
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    "refresh_token",
                    authModel.refreshToken.orEmpty(),
                    ApiConfig.astroBaseUrl
                )
                val result = condCallInstance?.execute()
                if (result != null && result.code() == 200) {
                    val accessToken = result.body()
                    preferencesHelper.setAccessTokenData(accessToken = accessToken)

                    newBuilder.header(
                        "Authorization",
                        "Bearer ${accessToken?.accessToken}"
                    )
                }
            } else {
                newBuilder.header(
                    "Authorization",
                    "Bearer ${authModel.accessToken}"
                )
            }
        }

        // Without a new token the retry would carry the rejected header again, so OkHttp gets
        // null and gives up.
        return newBuilder.build().takeIf { it.header("Authorization") != response.request.header("Authorization") }
    }
}
