package com.draraZo.viewmodel

import android.app.Application
import androidx.lifecycle.liveData
import com.draraZo.network.Resource
import com.draraZo.viewmodel.repository.AddressRepository
import com.draraZo.viewmodel.requestResponseData.RequestAddAddressModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class AddressViewModel (
    private val repository: AddressRepository,
    application: Application):BaseViewModel(application){

    /**
     * Each call builds a new LiveData; the request runs only while an observer is active, on the
     * IO dispatcher.
     */
    fun getAddressesList(customerId: String) = liveData(Dispatchers.IO) {
        // Loading is always emitted first so observers can show progress before the result
        // arrives.
        emit(Resource.loading())

        try {
            val response = repository.api.service.getAddresses(customerId)
            emit(Resource.success(response))
        } catch(e: Exception){
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
    /**
     * Same loading, success or error sequence as the list request.
     */
    fun addAddresses(requestAddAddressModel: RequestAddAddressModel) = liveData(Dispatchers.IO) {
        emit(Resource.loading())

        try {
            val response = repository.api.service.addAddress(requestAddAddressModel)
            emit(Resource.success(response))
        } catch(e: Exception){
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * Reuses the add request model for updates.
     */
    fun updateAddresses(requestAddAddressModel: RequestAddAddressModel) = liveData(Dispatchers.IO) {
        emit(Resource.loading())

        try {
            val response = repository.api.service.updateAddress(requestAddAddressModel)
            emit(Resource.success(response))
        } catch(e: Exception){
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }

    /**
     * Needs both the customer and the address ids.
     */
    fun deleteAddresses(customerId: String, addressId: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading())

        try {
            val response = repository.api.service.deleteAddress(customerId, addressId)
            emit(Resource.success(response))
        } catch(e: Exception){
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }


}
