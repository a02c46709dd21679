package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService

class HomeRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{

    /**
     * These reads return whatever the service returns, untouched.
     */
    suspend fun getBanners() = astroApiService.getBanners()

    // The home banners carousel.
    suspend fun getAwards() = astroApiService.getMultiHomeBanners()

    // Gift-type offers are the products of a category.
    suspend fun getFreeGifts(categoryId: String, customerId: String) = astroApiService.exploreProducts(categoryId, customerId, "0", "")

    suspend fun getTestimonials() = astroApiService.getTestimonials()
}
