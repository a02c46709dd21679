/*
 * Sends the same subscription-category product request as requestAdminSubscriptionResponse, with
 * "0" and an empty string as the last two arguments.
 */
package com.draraZo.ui.activity

internal suspend fun HomeActivity.requestOnCreateSubscriptionResponse() =
	productViewModel.repository.remoteDataSource.astroApiService.exploreProducts(
		HomeActivity.commonDataModel?.subscriptionCatId.toString(),
		HomeActivity.currentCustomerModel?.customerId.toString(), "0", ""
	)
