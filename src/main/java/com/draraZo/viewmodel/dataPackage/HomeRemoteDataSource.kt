package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService

class HomeRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{

    /**
     * These four reads take no arguments and return whatever the service returns, untouched.
     */
    suspend fun getBanners() = astroApiService.getBanners()

    suspend fun getAwards() = astroApiService.getAwards()

    suspend fun getFreeGifts() = astroApiService.getFreeGifts()

    suspend fun getTestimonials() = astroApiService.getTestimonials()
}
