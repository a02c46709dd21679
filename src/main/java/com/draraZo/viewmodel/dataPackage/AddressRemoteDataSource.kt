/*
 * Passes address requests straight to the Astro API service as suspend calls and returns whatever
 * it returns. Adding and submitting an edit both end in the same update call.
 */
package com.draraZo.viewmodel.dataPackage

import com.draraZo.network.AstroApiService
import com.draraZo.network.VashistApiService
import com.draraZo.viewmodel.requestResponseData.*

class AddressRemoteDataSource(val astroApiService: AstroApiService, val vashistApiService: VashistApiService)
{
    suspend fun updateAddress(request: RequestAddAddressModel) = astroApiService.updateAddress(request)

    // The addresses to edit are read with the customer's address list.
    suspend fun editAddress(customerId: String) = astroApiService.getAddresses(customerId)

    // Makes the same call as updateAddress with the same model type.
    suspend fun submitEditAddressSubmitData(request: RequestAddAddressModel) = astroApiService.updateAddress(request)

}
