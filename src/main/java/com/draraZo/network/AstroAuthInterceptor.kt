/*
 * Attaches a bearer token to each outgoing request, first getting or renewing that token through a
 * separate Retrofit client when needed. intercept reads the stored authorization code and the
 * saved token model from PreferencesHelper. With no code it runs the authorize call and then the
 * token exchange; with a code but no access token, or an expired JWT, it calls refreshToken;
 * otherwise it reuses the saved token. New tokens are written back to preferences, which are the
 * only state carried from one request to the next. Exceptions in this phase are logged and
 * recorded, and the request still goes out with whatever header was added before the failure.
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
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AstroAuthInterceptor(private val context: Context) : Interceptor {
    /**
     * Both values are read on every intercept call, so a token saved while handling one request is
     * used by the next.
     */
    private val preferencesHelper = PreferencesHelper(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // The token calls use this separate client rather than the chain, so they never pass back
        // through this interceptor; callTimeout caps the whole call at three minutes, even though
        // reads alone may take up to 180 seconds.
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .callTimeout(3, TimeUnit.MINUTES)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.astroApiUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val astroApiService = retrofit.create(AstroApiService::class.java)

        val requestBuilder = chain.request().newBuilder()
        val storedCode = preferencesHelper.getString("AstroAccessTokenCode")
        val astroModel = preferencesHelper.accessToken

        try {
            // When the device is offline or the API host does not resolve, the original request
            // goes out unchanged, with no Authorization header.
            if (!isServerReachable(context)) {
                Log.e("AstroAuthInterceptor", "No internet or DNS resolve failed.")
                return chain.proceed(chain.request())
            }

            when {
                // Order matters: the code is checked first, so a missing code starts a new
                // authorization even when a token is saved.
                storedCode.isNullOrBlank() -> {
                    val codeCall = astroApiService.authorize(
                        "code",
                        "YOUR_CLIENT_ID",
                        ApiConfig.astroBaseUrl,
                        "create+delete",
                        "YOUR_STATE"
                    )
                    // The call runs synchronously on the thread handling this request. A null Call
                    // is treated the same as a failed reply.
                    val codeResponse = codeCall?.execute()
                    // Only exactly 200 counts as success; any other status, 2xx included, adds no
                    // header.
                    if (codeResponse != null && codeResponse.code() == 200) {
                        // The authorization code is the code parameter of the final, redirected
                        // URL; without one the token request is skipped.
                        val newCode = codeResponse.raw().request.url.queryParameter("code")
                        if (newCode != null) {
                            // The code is stored only after the token exchange returns an access
                            // token, so a failed exchange leads to a new authorization next time.
                            val tokenCall = astroApiService.requestAccessToken(
                                newCode, "YOUR_CLIENT_ID",
                                "YOUR_CLIENT_SECRET", "authorization_code", ApiConfig.astroBaseUrl
                            )
                            val tokenResponse = tokenCall?.execute()
                            if (tokenResponse != null && tokenResponse.code() == 200) {
                                val newAstoken = tokenResponse.body()
                                preferencesHelper.setAccessTokenData(newAstoken)
                                newAstoken?.accessToken?.let {
                                    preferencesHelper.putString("AstroAccessTokenCode", newCode)
                                    requestBuilder.addHeader("Authorization", "Bearer $it")
                                    Log.e("AstroAuthInterceptor", "New Access Token received")
                                }
                            }
                        }
                    }
                }

                // A stored code with no access token means only a refresh can be tried, and it
                // uses the saved refresh token.
                astroModel.accessToken.isNullOrBlank() -> {
                    refreshToken(astroApiService, requestBuilder, storedCode, astroModel.refreshToken)
                }

                else -> {
                    // A token with no exp claim counts as valid because the null check yields
                    // false. An undecodable token counts as expired. For example, if exp is one
                    // minute in the past, before(now) returns true and a refresh runs.
                    val isExpired = try {
                        val jwt = JWT.decode(astroModel.accessToken)
                        jwt.expiresAt?.before(Date()) == true
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e("JWT Decode", "Failed: ${e.message}")
                        true
                    }

                    if (isExpired) {
                        refreshToken(astroApiService, requestBuilder, storedCode, astroModel.refreshToken)
                    } else {
                        requestBuilder.addHeader("Authorization", "Bearer ${astroModel.accessToken}")
                        Log.e("AstroAuthInterceptor", "Valid Token in use")
                    }
                }
            }
        } catch (e: UnknownHostException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("AstroAuthInterceptor", "DNS Resolve Error: ${e.message}")
        } catch (e: SSLHandshakeException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("AstroAuthInterceptor", "SSL Handshake failed: ${e.message}")
        } catch (e: CertPathValidatorException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("AstroAuthInterceptor", "Certificate path error: ${e.message}")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("AstroAuthInterceptor", "General error: ${e.message}")
        }

        // If building or sending the modified request throws, the original request is sent
        // instead, without the added header.
        return try {
            chain.proceed(requestBuilder.build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("AstroAuthInterceptor", "Final request failed: ${e.message}")
            chain.proceed(chain.request())
        }
    }

    /**
     * Does nothing without internet or a refresh token; on every failure path no header is added,
     * so the request goes out unauthenticated.
     */
    private fun refreshToken(
        service: AstroApiService, builder: Request.Builder,
        code: String, refreshToken: String?
    ) {
        if (CheckInternet.isInternetAvailable(context) && !refreshToken.isNullOrBlank()) {
            try {
                val tokenCall = service.refreshAccessToken(
                    code, "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET", "refresh_token", refreshToken, ApiConfig.astroBaseUrl
                )
                val tokenResponse = tokenCall?.execute()
                // Any reply other than 200 blanks the stored code, so the next intercept takes the
                // authorization branch. A null Call or a thrown exception leaves the code
                // unchanged.
                if (tokenResponse != null && tokenResponse.code() == 200) {
                    val refreshedToken = tokenResponse.body()
                    // Whatever body came back is stored as the new token data before the access
                    // token is checked.
                    preferencesHelper.setAccessTokenData(refreshedToken)
                    refreshedToken?.accessToken?.let {
                        builder.addHeader("Authorization", "Bearer $it")
                        Log.e("AstroAuthInterceptor", "Token refreshed")
                    }
                } else if (tokenResponse != null) {
                    preferencesHelper.putString("AstroAccessTokenCode", "")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("AstroAuthInterceptor", "Token refresh failed: ${e.message}")
            }
        }
    }

    companion object {
        /**
         * Callable without an instance. It returns false when the connectivity check fails or when
         * the DNS lookup of the API host throws UnknownHostException, which is caught below, so it
         * never throws.
         */
        fun isServerReachable(context: Context): Boolean {
            return try {
                if (!CheckInternet.isInternetAvailable(context)) return false
                InetAddress.getByName(ApiConfig.astroHost) != null
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }
        }
    }
}
