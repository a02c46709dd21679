package com.draraZo.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The two backend addresses, one setting each. A run or test points them elsewhere (e.g. a
 * stand-in on 127.0.0.1) with the System properties astro.base.url / vashist.base.url; they are
 * read on every use, so a property set before the first request takes effect.
 */
object ApiConfig {
    private const val DEFAULT_ASTRO_BASE_URL = "https://app.portal.example/"
    private const val DEFAULT_VASHIST_BASE_URL = "https://backend.example/"

    /** Site root of the Astro backend; also the OAuth redirect address. */
    val astroBaseUrl: String
        get() = withSlash(System.getProperty("astro.base.url") ?: DEFAULT_ASTRO_BASE_URL)

    /** Site root of the Vashist backend. */
    val vashistBaseUrl: String
        get() = withSlash(System.getProperty("vashist.base.url") ?: DEFAULT_VASHIST_BASE_URL)

    /** Retrofit base of AstroApiService. */
    val astroApiUrl: String get() = astroBaseUrl + "api/"

    /** Retrofit base of VashistApiService. */
    val vashistApiUrl: String get() = vashistBaseUrl + "api/"

    /** The exact URL of the Vashist token endpoint, which gets the passkey instead of a bearer. */
    val vashistTokenUrl: String get() = vashistApiUrl + "logedinuser/gettoken"

    /** Host names the interceptors resolve before talking to the servers. */
    val astroHost: String get() = astroBaseUrl.toHttpUrl().host
    /**
     * toHttpUrl throws IllegalArgumentException when a property holds text that isn't an http or
     * https URL.
     */
    val vashistHost: String get() = vashistBaseUrl.toHttpUrl().host

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"
}
