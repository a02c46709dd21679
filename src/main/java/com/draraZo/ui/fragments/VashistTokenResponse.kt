package com.draraZo.ui.fragments

/**
 * Returns null when there is no home activity or view model, so callers must handle a null result.
 */
suspend fun ChoghadiyaPanchangFragment.vashistTokenResponse(): Any? {
    val call = mHomeActivity?.accessTokenViewModel?.requestAccessToken()
    return call?.h()
}
