package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService

/**
 * Holds both API services; the Vashist token call is reached through vashistApiService.getToken().
 */
class AccessTokenRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{

}
