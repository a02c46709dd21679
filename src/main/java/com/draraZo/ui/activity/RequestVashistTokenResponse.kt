/*
 * Requests an access token by calling execute() on the view model's token request.
 */
package com.draraZo.ui.activity

internal suspend fun HomeActivity.requestVashistTokenResponse() =
	accessTokenViewModel.requestAccessToken().execute()
