package com.draraZo.ui.activity

/**
 * Suspends until the access-token request completes, then returns whatever h() yields from it.
 */
suspend fun LoginActivity.loginVashistTokenResponse() =
    accessTokenViewModel.requestAccessToken().h()
