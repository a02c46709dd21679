/*
 * Fetches subscription-category products for the current customer. A missing category id or
 * customer id is sent as the text "null".
 */
package com.draraZo.ui.activity

internal suspend fun HomeActivity.requestAdminSubscriptionResponse() =
	productViewModel.repository.remoteDataSource.astroApiService.exploreProducts(
		HomeActivity.commonDataModel?.subscriptionCatId.toString(),
		HomeActivity.currentCustomerModel?.customerId.toString(), "0", ""
	)
