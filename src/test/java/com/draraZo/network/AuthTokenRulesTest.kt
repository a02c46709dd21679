/*
 * Runs the Astro and Vashist auth interceptors and authenticators against a local TinyServer, then
 * checks the recorded requests: which Authorization header each call carried, and whether a token,
 * refresh or code-exchange call went out. setUp points both base-URL properties at the server and
 * marks the device as on Wi-Fi. It also installs one reply function for the token, gettoken and
 * authorize paths; any other path gets 200 only for a Bearer header with the valid or fresh token,
 * and 401 otherwise. Each test stores PreferencesHelper keys first, then makes calls and reads
 * server.callsTo.
 */
package com.draraZo.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.draraZo.sharedPref.PreferencesHelper
import com.draraZo.viewmodel.model.AccessTokenModel
import com.google.gson.Gson
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * When the auth interceptors and authenticators reuse, refresh or fetch a token, and which header
 * the request then carries. Both API addresses point at a TinyServer through ApiConfig.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTokenRulesTest {

    private lateinit var server: TinyServer
    private lateinit var context: Context
    private lateinit var prefs: PreferencesHelper

    /**
     * These three JWTs differ only in expiry: valid expires one hour ahead, expired one hour ago,
     * and fresh two hours ahead. Both token endpoints return fresh, so a request carrying fresh
     * shows that a new token was obtained. The times are taken when JUnit creates the instance,
     * which it does once per test.
     */
    private val valid = jwt(3_600_000)
    private val expired = jwt(-3_600_000)
    private val fresh = jwt(7_200_000)

    @Before
    fun setUp() {
        server = TinyServer()
        // These are set before any interceptor or authenticator is created in a test, so their
        // calls reach this server's port.
        System.setProperty("astro.base.url", server.baseUrl)
        System.setProperty("vashist.base.url", server.baseUrl)
        context = RuntimeEnvironment.getApplication()
        prefs = PreferencesHelper(context)
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // The shadow reports Wi-Fi transport on the active network, so a connectivity check made
        // through ConnectivityManager sees the device online.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // /OAuth/Authorize answers 302 back to this server's root with code=CODE123 in the query,
        // and "/" answers 200. Following that redirect therefore stays on this server, and the
        // code can be read from the Location.
        server.reply = { call ->
            when (call.path) {
                "/api/token" -> TinyServer.Reply(200, Gson().toJson(AccessTokenModel(3600, "bearer", fresh, "refresh-2")))
                "/api/logedinuser/gettoken" -> TinyServer.Reply(200, """{"success":1,"token":"$fresh"}""")
                "/OAuth/Authorize" -> TinyServer.Reply(302, location = server.baseUrl + "?state=s&scope=create+delete&code=CODE123")
                "/" -> TinyServer.Reply(200, "ok")
                else -> if (call.headers["Authorization"] == "Bearer $fresh" || call.headers["Authorization"] == "Bearer $valid")
                    TinyServer.Reply(200) else TinyServer.Reply(401)
            }
        }
    }

    @After
    fun tearDown() {
        // Each setUp binds a new free port (port 0). Stopping the server and clearing the
        // properties keeps one test's address out of the next.
        server.close()
        System.clearProperty("astro.base.url")
        System.clearProperty("vashist.base.url")
    }

    @Test
    fun astroInterceptorSendsAStoredTokenThatHasNotExpired() {
        // With a stored code and an unexpired token, the header is expected to carry that token
        // unchanged, with no /api/token call.
        storeAstro(code = "c1", token = valid)
        get(astroClient(), "api/data")
        assertEquals("Bearer $valid", server.callsTo("/api/data").single().headers["Authorization"])
        assertTrue(server.callsTo("/api/token").isEmpty())
    }

    @Test
    fun astroInterceptorRefreshesAnExpiredToken() {
        storeAstro(code = "c1", token = expired)
        get(astroClient(), "api/data")
        // An expired token is expected to bring a refresh_token grant carrying refresh-1 and c1,
        // both stored by storeAstro. The data call then carries fresh from the reply.
        val form = server.callsTo("/api/token").single().fields()
        assertEquals("refresh_token", form["grant_type"])
        assertEquals("refresh-1", form["refresh_token"])
        assertEquals("c1", form["code"])
        assertEquals("Bearer $fresh", server.callsTo("/api/data").single().headers["Authorization"])
    }

    @Test
    fun astroInterceptorWithoutACodeAuthorizesOnTheSameHostAndExchangesTheCode() {
        get(astroClient(), "api/data")
        // With nothing stored, the interceptor is expected to authorize with redirect_uri set to
        // the server's base URL and no Cookie. It should keep CODE123 under AstroAccessTokenCode
        // and exchange it with an authorization_code grant.
        val authorize = server.callsTo("/OAuth/Authorize").single()
        // The fields come from the authorize call's query string, not its body.
        assertEquals(server.baseUrl, authorize.fields(authorize.query)["redirect_uri"])
        assertNull(authorize.headers["Cookie"])
        assertEquals("CODE123", prefs.getString("AstroAccessTokenCode"))
        val form = server.callsTo("/api/token").single().fields()
        assertEquals("authorization_code", form["grant_type"])
        assertEquals("CODE123", form["code"])
        assertEquals("Bearer $fresh", server.callsTo("/api/data").single().headers["Authorization"])
    }

    @Test
    fun astroAuthenticatorRefreshesAnExpiredTokenOn401AndRetries() {
        storeAstro(code = "c1", token = expired)
        // Only an authenticator is installed. The first call goes out with the expired header and
        // gets 401, so the last /api/data call shows the retried header.
        val client = OkHttpClient.Builder().authenticator(AstroAuthenticator(context)).build()
        val code = client.newCall(Request.Builder().url(server.baseUrl + "api/data").header("Authorization", "Bearer $expired").build())
            .execute().use { it.code }
        assertEquals(200, code)
        assertEquals("refresh_token", server.callsTo("/api/token").single().fields()["grant_type"])
        assertEquals("Bearer $fresh", server.callsTo("/api/data").last().headers["Authorization"])
    }

    @Test
    fun astroAuthenticatorGivesUpWithoutANewTokenAndKeepsACodeOnlyOnceExchanged() {
        val client = OkHttpClient.Builder().authenticator(AstroAuthenticator(context)).build()
        fun call(token: String) = client.newCall(Request.Builder().url(server.baseUrl + "api/data").header("Authorization", "Bearer $token").build())
            .execute().use { it.code }

        // A token the server refuses though it has not expired: one try, then the 401 stands.
        storeAstro(code = "c1", token = jwt(5_000_000))
        // jwt(5_000_000) is unexpired but matches neither valid nor fresh, so the server refuses
        // it. A single recorded /api/data call means no retry followed.
        assertEquals(401, call(jwt(5_000_000)))
        assertEquals(1, server.callsTo("/api/data").size)

        // No code yet and the exchange refused: the 401 stands and no code is kept.
        prefs.putString("AstroAccessTokenCode", "")
        val reply = server.reply
        // The original reply is wrapped so that only /api/token fails with 400; restoring the
        // saved reply later brings the exchange back.
        server.reply = { if (it.path == "/api/token") TinyServer.Reply(400) else reply(it) }
        assertEquals(401, call(expired))
        assertEquals("", prefs.getString("AstroAccessTokenCode"))

        // The exchange then succeeds: the code from the redirect is kept and the call goes through.
        server.reply = reply
        assertEquals(200, call(expired))
        assertEquals("CODE123", prefs.getString("AstroAccessTokenCode"))
    }

    @Test
    fun vashistInterceptorSendsOnlyThePasskeyToTheTokenAddress() {
        get(vashistClient(), "api/logedinuser/gettoken")
        val call = server.callsTo("/api/logedinuser/gettoken").single()
        // The gettoken address itself is expected to carry a non-blank passkey and no
        // Authorization header.
        assertTrue(!call.headers["passkey"].isNullOrBlank())
        assertNull(call.headers["Authorization"])
    }

    @Test
    fun vashistInterceptorSendsTheStoredVashistToken() {
        prefs.putString("VashistAccessToken", valid)
        get(vashistClient(), "api/chart")
        assertEquals("Bearer $valid", server.callsTo("/api/chart").single().headers["Authorization"])
        assertTrue(server.callsTo("/api/logedinuser/gettoken").isEmpty())
    }

    @Test
    fun vashistInterceptorFetchesAndStoresANewTokenWhenTheStoredOneExpired() {
        prefs.putString("VashistAccessToken", expired)
        get(vashistClient(), "api/chart")
        // Exactly one fetch is expected, and the fetched fresh token is expected to be stored as
        // well as sent.
        assertEquals(1, server.callsTo("/api/logedinuser/gettoken").size)
        assertEquals(fresh, prefs.getVashistAccessToken())
        assertEquals("Bearer $fresh", server.callsTo("/api/chart").single().headers["Authorization"])
    }

    @Test
    fun vashistAuthenticatorRetriesA401OnceWithTheStoredVashistToken() {
        prefs.putString("VashistAccessToken", valid)
        val client = OkHttpClient.Builder().authenticator(VashistAuthenticator(context)).build()
        // This request has no Authorization header, so the server's 401 hands it to the
        // authenticator. Its retry with the stored valid token succeeds, which makes two
        // /api/chart calls.
        val code = client.newCall(Request.Builder().url(server.baseUrl + "api/chart").build()).execute().use { it.code }
        assertEquals(200, code)
        assertEquals("Bearer $valid", server.callsTo("/api/chart").last().headers["Authorization"])

        // A stored token the server refuses: one try, then the 401 stands.
        val refused = jwt(5_000_000)
        prefs.putString("VashistAccessToken", refused)
        val again = client.newCall(Request.Builder().url(server.baseUrl + "api/chart").header("Authorization", "Bearer $refused").build())
            .execute().use { it.code }
        assertEquals(401, again)
        // The total is three: two from the first request and one from this one. The refused stored
        // token was therefore not retried.
        assertEquals(3, server.callsTo("/api/chart").size)
    }

    /**
     * Signed with HMAC256 and a fixed key. Only the expiry relative to now matters here, and a
     * negative offset gives a token that has already expired.
     */
    private fun jwt(expiresInMs: Long): String =
        JWT.create().withSubject("test").withExpiresAt(Date(System.currentTimeMillis() + expiresInMs))
            .sign(Algorithm.HMAC256("test-secret"))

    private fun storeAstro(code: String, token: String) {
        prefs.putString("AstroAccessTokenCode", code)
        // The Astro token is stored as AccessTokenModel JSON. Its refresh token, refresh-1, is the
        // value the refresh tests expect in the form.
        prefs.putString("AstroAccessToken", Gson().toJson(AccessTokenModel(3600, "bearer", token, "refresh-1")))
    }

    /**
     * Only the interceptor is added, with no authenticator, so any 401 reaches the caller
     * unchanged.
     */
    private fun astroClient() = OkHttpClient.Builder().addInterceptor(AstroAuthInterceptor(context)).build()

    private fun vashistClient() = OkHttpClient.Builder().addInterceptor(VashistAuthInterceptor(context)).build()

    /**
     * The response is closed at once, because the tests check only what the server recorded.
     */
    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url(server.baseUrl + path).build()).execute().close()
}
