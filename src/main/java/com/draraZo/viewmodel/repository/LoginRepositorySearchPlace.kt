/*
 * Sends a place search through vashistApiService and reports progress as a cold flow of
 * NetWorkResult states; each collection sends the request again. With connectivity the flow emits
 * Loading and then one Success or Error; without it, a single Error and no request. Errors carry a
 * reflection-built Result filled by populate, or null if filling fails.
 */
package com.draraZo.viewmodel.repository

import android.app.Application
import com.draraZo.network.NetWorkResult
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.requestResponseData.Result
import com.draraZo.viewmodel.requestResponseData.SearchPlaceRequestModel
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

/**
 * search places
 */
fun LoginRepository.searchPlace(application: Application, searchPlaceRequest: SearchPlaceRequestModel) = flow {

    if (CheckInternet.isInternetAvailable(application)) {
        emit(NetWorkResult.Loading<Result>())
        // A null response skips the block, leaving Loading as the last emission.
        remoteDataSource.vashistApiService.searchPlace(searchPlaceRequest)?.let { response ->
            try {
                val data = response.body()
                // A 2xx with no parsed body is still treated as an error, with its status code as
                // ErrorCode.
                if (response.raw().isSuccessful && data != null) {
                    emit(NetWorkResult.Success<Result>(data))
                } else {
                    // Populate ErrorCode and Message from raw response
                    val raw = response.raw()
                    val code = raw.code.toString()
                    val msg = raw.message
                    // Throws if Result lacks a no-argument constructor, which sends control to the
                    // catch below.
                    val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
                    val errorResult = try {
                        populate(resultInstance, code, msg)
                        resultInstance
                    } catch (_: Exception) {
                        null
                    }
                    emit(NetWorkResult.Error<Result>(errorResult, msg))
                }
            } catch (e: Exception) {
                val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
                val errorResult = try {
                    populate(resultInstance, "2222", e.message)
                    resultInstance
                } catch (_: Exception) {
                    null
                }
                // The flow message is e.toString(), while Message receives only e.message.
                emit(NetWorkResult.Error<Result>(errorResult, e.toString()))
            }
        }
    } else {
        val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
        val errorResult = try {
            // If populate fails here, the payload is null, but the message text is still emitted.
            populate(resultInstance, "1111", "No Internet Connection")
            resultInstance
        } catch (_: Exception) {
            null
        }
        emit(NetWorkResult.Error<Result>(errorResult, "No Internet Connection"))
    }
}
/**
 * Generic helper: sets the mutable properties named "ErrorCode" and "Message" on a target instance
 * through its Kotlin metadata. Any reflection failure is passed on to the caller.
 */
private fun populate(target: Any, code: String, message: String?) {
    val cls = target::class
    // Walks declared and inherited properties; only mutable ones named exactly ErrorCode or
    // Message are set, and others are ignored.
    for (prop in cls.memberProperties) {
        if (prop is KMutableProperty<*>) {
            val name = prop.name
            if (name == "ErrorCode") {
                // A private setter or a non-String property type makes this call throw, which the
                // caller turns into a null payload.
                prop.setter.call(target, code)
            } else if (name == "Message") {
                prop.setter.call(target, message)
            }
        }
    }
}
