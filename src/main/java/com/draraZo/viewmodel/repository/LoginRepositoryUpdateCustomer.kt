/*
 * Updates one customer record by id and reports the outcome as a cold flow of
 * NetWorkResult<CustomerResult> states, and the request is issued again on each collection. Online
 * it emits Loading, then Success with the returned body or Error; offline it emits one Error and
 * sends nothing. Error payloads are CustomerResult objects made by reflection and filled by
 * populate, or null when that fails.
 */
package com.draraZo.viewmodel.repository

import android.app.Application
import com.draraZo.network.NetWorkResult
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.requestResponseData.CustomerResult
import com.draraZo.viewmodel.requestResponseData.RequestUpdateCustomerModel
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

/**
 * update customer
 */
fun LoginRepository.updateCustomer(application: Application, customerId: String, updateCustomerRequest: RequestUpdateCustomerModel) = flow {

    if (CheckInternet.isInternetAvailable(application)) {
        emit(NetWorkResult.Loading<CustomerResult>())
        // A null response from updateCustomer skips this block, so Loading is the last emission.
        remoteDataSource.astroApiService.updateCustomer(customerId, updateCustomerRequest)?.let { response ->
            try {
                val data = response.body()
                // Success requires both a successful status and a non-null body.
                if (response.raw().isSuccessful && data != null) {
                    emit(NetWorkResult.Success<CustomerResult>(data))
                } else {
                    // Populate ErrorCode and Message from raw response
                    val raw = response.raw()
                    // For example, a 409 reply sets ErrorCode to "409".
                    val code = raw.code.toString()
                    val msg = raw.message
                    // CustomerResult needs a no-argument constructor; otherwise the exception is
                    // handled by the catch below.
                    val resultInstance = CustomerResult::class.java.getDeclaredConstructor().newInstance()
                    val errorResult = try {
                        populate(resultInstance, code, msg)
                        resultInstance
                    } catch (_: Exception) {
                        null
                    }
                    emit(NetWorkResult.Error<CustomerResult>(errorResult, msg))
                }
            } catch (e: Exception) {
                val resultInstance = CustomerResult::class.java.getDeclaredConstructor().newInstance()
                val errorResult = try {
                    // e.message can be null and is passed to Message as it is.
                    populate(resultInstance, "2222", e.message)
                    resultInstance
                } catch (_: Exception) {
                    null
                }
                emit(NetWorkResult.Error<CustomerResult>(errorResult, e.toString()))
            }
        }
    } else {
        // With no connectivity, the code is "1111", no Loading is emitted and the service is not
        // called.
        val resultInstance = CustomerResult::class.java.getDeclaredConstructor().newInstance()
        val errorResult = try {
            populate(resultInstance, "1111", "No Internet Connection")
            resultInstance
        } catch (_: Exception) {
            null
        }
        emit(NetWorkResult.Error<CustomerResult>(errorResult, "No Internet Connection"))
    }
}

/**
 * Generic helper: sets the mutable properties named "ErrorCode" and "Message" on a target instance
 * through its Kotlin metadata. Any reflection failure is passed on to the caller.
 */
private fun populate(target: Any, code: String, message: String?) {
    val cls = target::class
    // Only mutable properties can be set; read-only ones named ErrorCode or Message keep their
    // constructed values.
    for (prop in cls.memberProperties) {
        if (prop is KMutableProperty<*>) {
            val name = prop.name
            if (name == "ErrorCode") {
                prop.setter.call(target, code)
            } else if (name == "Message") {
                // A throw here ends the loop, and the caller then drops the whole instance and
                // uses null instead.
                prop.setter.call(target, message)
            }
        }
    }
}
