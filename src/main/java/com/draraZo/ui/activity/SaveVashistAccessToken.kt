/*
 * Stores the access token in preferences, then reloads the dasha dates by calling
 * getDashaDatesData with true.
 */
package com.draraZo.ui.activity

internal fun HomeActivity.saveVashistAccessToken(accessToken: String) {
	preferencesHelper.putString(
		"VashistAccessToken", accessToken
	)
	getDashaDatesData(true)
}
