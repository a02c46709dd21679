/*
 * Routes a network result to one of three caller-supplied callbacks according to its status,
 * passing the untyped data on as T. On error it reads an ErrorCode property from the data through
 * Kotlin reflection. It then overwrites the result's message according to that code and hands the
 * data to onFailure.
 */
package com.draraZo.network

import android.content.Context
import android.util.Log
import kotlin.reflect.full.memberProperties

/**
 * The suppression covers the casts of result.data to T, which cannot be checked at runtime because
 * T is erased.
 */
@Suppress("UNCHECKED_CAST")
class ApiResultHandler<T>(
    context: Context,
    private val onLoading: () -> Unit,
    private val onSuccess: (T?) -> Unit,
    private val onFailure: (T?) -> Unit,
) {

    fun handleResult(result: NetWorkResult<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                if (result.data != null) {
                    onSuccess(result.data as T?)
                } else {
                    onSuccess(null)
                }
            }
            Status.ERROR -> {
                if (result.data != null) {
                    // Get ErrorCode from result data using Kotlin reflection
                    var errorCode: String? = null
                    val clazz = result.data::class
                    // If no property has that name, errorCode stays null.
                    clazz.memberProperties.forEach { property ->
                        if (property.name == "ErrorCode") {
                            errorCode = property.getter.call(result.data) as String?
                        }
                    }

                    // A missing code falls back to "0", which matches no listed case and so takes
                    // the generic message.
                    when (errorCode ?: "0") {
                        "401" -> {
                            result.message = "Unauthorized Request"
                            onFailure(result.data as T?)
                            Log.e("ApiResultHandler", "No Internet Connection")
                        }
                        "1111" -> {
                            result.message = "No Internet Connection"
                            onFailure(result.data as T?)
                            Log.e("ApiResultHandler", "No Internet Connection")
                        }
                        "5555" -> {
                            // Code 5555 keeps the existing message text instead of replacing it.
                            result.message = "${result.message}"
                            onFailure(result.data as T?)
                            Log.e("ApiResultHandler", "${result.message}")
                        }
                        else -> {
                            result.message = "Something went wrong"
                            onFailure(result.data as T?)
                            Log.e("ApiResultHandler", "Something went wrong")
                        }
                    }
                } else {
                    // With no data there is no code to read, so onFailure receives null.
                    result.message = "Something went wrong"
                    onFailure(result.data as T?)
                    Log.e("ApiResultHandler", "Something went wrong")
                }
            }
            Status.LOADING -> {
                // Loading only signals progress and leaves the message untouched.
                onLoading()
            }
        }
    }
}
