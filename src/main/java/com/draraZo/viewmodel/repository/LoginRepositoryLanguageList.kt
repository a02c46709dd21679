/*
 * Fetches the language list as a cold flow of NetWorkResult states, and the request repeats on
 * each collection. Online it emits Loading and then one Success or Error; offline it emits only an
 * Error and never calls the service. Error payloads are new Result objects with ErrorCode and
 * Message set by this file's populate, or null when reflection fails.
 */
package com.draraZo.viewmodel.repository

import android.app.Application
import com.draraZo.network.NetWorkResult
import com.draraZo.utils.CheckInternet
import com.draraZo.viewmodel.requestResponseData.Result
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

/**
 * get the list of languages
 */
fun LoginRepository.getLanguageList(application: Application) = flow {

    if (CheckInternet.isInternetAvailable(application)) {
        emit(NetWorkResult.Loading<Result>())
        // When getLanguages returns null, the let body is skipped and only Loading is emitted.
        remoteDataSource.astroApiService.getLanguages()?.let { response ->
            try {
                val data = response.body()
                // A failed status or a null body both land in the else branch, e.g. a 500 gives
                // ErrorCode "500".
                if (response.raw().isSuccessful && data != null) {
                    emit(NetWorkResult.Success<Result>(data))
                } else {
                    // Populate ErrorCode and Message from raw response
                    val raw = response.raw()
                    val code = raw.code.toString()
                    val msg = raw.message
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
                // Uses code "2222" for any exception thrown in the try, including a missing Result
                // constructor.
                val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
                val errorResult = try {
                    populate(resultInstance, "2222", e.message)
                    resultInstance
                } catch (_: Exception) {
                    null
                }
                emit(NetWorkResult.Error<Result>(errorResult, e.toString()))
            }
        }
    } else {
        val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
        val errorResult = try {
            populate(resultInstance, "1111", "No Internet Connection")
            resultInstance
        } catch (_: Exception) {
            null
        }
        // Offline, no Loading precedes this Error.
        emit(NetWorkResult.Error<Result>(errorResult, "No Internet Connection"))
    }
}

/**
 * Generic helper: sets the mutable properties named "ErrorCode" and "Message" on a target instance
 * through its Kotlin metadata. Any reflection failure is passed on to the caller.
 */
private fun populate(target: Any, code: String, message: String?) {
    // Private to this file, so the helpers with the same name in sibling files do not clash.
    val cls = target::class
    for (prop in cls.memberProperties) {
        if (prop is KMutableProperty<*>) {
            val name = prop.name
            if (name == "ErrorCode") {
                // Setter call throws on a type mismatch, e.g. if ErrorCode were declared Int, and
                // the caller then uses a null payload.
                prop.setter.call(target, code)
            } else if (name == "Message") {
                prop.setter.call(target, message)
            }
        }
    }
}
