/*
 * Lets the UI list, add, update and delete a customer's addresses. Each method passes
 * resourceLiveData a block making one call on the repository's remote API service, so every call
 * starts its own request and nothing is kept here.
 */
package com.draraZo.viewmodel

import android.app.Application
import com.draraZo.network.resourceLiveData
import com.draraZo.viewmodel.repository.AddressRepository
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressViewModel @Inject constructor(
    val repository: AddressRepository,
    application: Application):BaseViewModel(application){

    fun getAddressesList(customerId: String) =
        resourceLiveData { repository.remoteDataSource.astroApiService.getAddresses(customerId) }
    fun addAddresses(requestAddAddressModel: RequestAddAddressModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.addAddress(requestAddAddressModel) }

    /**
     * Uses the same model type as addAddresses; only the service method chosen separates an update
     * from an add.
     */
    fun updateAddresses(requestAddAddressModel: RequestAddAddressModel) =
        resourceLiveData { repository.remoteDataSource.astroApiService.updateAddress(requestAddAddressModel) }

    fun deleteAddresses(customerId: String, addressId: String) =
        resourceLiveData { repository.remoteDataSource.astroApiService.deleteAddress(customerId, addressId) }


}
