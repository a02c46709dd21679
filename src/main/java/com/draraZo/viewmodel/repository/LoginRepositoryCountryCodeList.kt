/*
 * Wraps the country-code request in a cold flow of NetWorkResult states, and the request runs
 * again on each collection. With connectivity it emits Loading, then Success or Error; without it,
 * a single Error and no call. Each Error carries a new Result whose ErrorCode and Message populate
 * fills by reflection, or null if that fails.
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
 * get the list of country codes
 */
fun LoginRepository.getCountryCodeList(application: Application) = flow {

    if (CheckInternet.isInternetAvailable(application)) {
        emit(NetWorkResult.Loading<Result>())
        // A null from the service skips this block, so the flow ends after Loading.
        remoteDataSource.astroApiService.getCountryCodes()?.let { response ->
            val outcome = try {
                val data = response.body()
                // Needs a 2xx status and a parsed body; e.g. a 404 gives ErrorCode "404" and the
                // reason phrase as Message.
                if (response.raw().isSuccessful && data != null) {
                    NetWorkResult.Success<Result>(data)
                } else {
                    // Populate ErrorCode and Message from raw response
                    val raw = response.raw()
                    val code = raw.code.toString()
                    val msg = raw.message
                    // Result must have a no-argument constructor; if not, the exception goes to
                    // the outer catch.
                    val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
                    val errorResult = try {
                        populate(resultInstance, code, msg)
                        resultInstance
                    } catch (_: Exception) {
                        null
                    }
                    NetWorkResult.Error<Result>(errorResult, msg)
                }
            } catch (e: Exception) {
                // This is outside any try, so a failure here reaches the collector.
                val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
                val errorResult = try {
                    populate(resultInstance, "2222", e.message)
                    resultInstance
                } catch (_: Exception) {
                    null
                }
                // The flow message includes the exception class name, while Message gets only
                // e.message, which may be null.
                NetWorkResult.Error<Result>(errorResult, e.toString())
            }
            // Emitting after the try keeps exceptions thrown by the collector out of the catch
            // above.
            emit(outcome)
        }
    } else {
        val resultInstance = Result::class.java.getDeclaredConstructor().newInstance()
        val errorResult = try {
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
    // memberProperties includes inherited ones; names must match exactly, and a missing property
    // is skipped silently.
    for (prop in cls.memberProperties) {
        if (prop is KMutableProperty<*>) {
            val name = prop.name
            if (name == "ErrorCode") {
                // A value of the wrong type or a private setter makes call throw.
                prop.setter.call(target, code)
            } else if (name == "Message") {
                prop.setter.call(target, message)
            }
        }
    }
}
