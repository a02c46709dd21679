/*
 * Fetches the admin parameters through the profile view model's API service.
 */
package com.draraZo.ui.activity

internal suspend fun HomeActivity.requestCommonResponse() =
	profileViewModel.repository.remoteDataSource.astroApiService.getAdminParameters()
