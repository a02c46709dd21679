package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService

/**
 * Holds both API services but exposes no calls; nothing reaches the network through this class.
 */
class AccessTokenRemoteDataSource(private val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{

}
