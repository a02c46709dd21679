package com.draraZo.ui.activity

import retrofit2.awaitResponse

/**
 * Suspends until the access-token request completes, then returns its Response.
 */
suspend fun LoginActivity.loginVashistTokenResponse() =
    accessTokenViewModel.requestAccessToken().awaitResponse()
