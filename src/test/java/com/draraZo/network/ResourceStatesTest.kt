package com.draraZo.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import java.io.IOException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

/**
 * The states one call emits through emitResource (what every view model's resourceLiveData
 * yields): loading first, then success carrying the Response, also for an HTTP error status, whose
 * code the screens read (>= 500 opens the maintenance screen); error with a message only when the
 * call throws.
 */
class ResourceStatesTest {

    /**
     * Records each emission, so emitResource runs without a LiveData or an observer. emitSource
     * throws, so any use of it fails the test.
     */
    private class Recorder<T> : LiveDataScope<T> {
        val values = ArrayList<T>()
        override suspend fun emit(value: T) { values.add(value) }
        override suspend fun emitSource(source: LiveData<T>): DisposableHandle = throw UnsupportedOperationException()
        override val latestValue: T? get() = values.lastOrNull()
    }

    /**
     * runBlocking lets emitResource finish before the recorded values are read.
     */
    private fun <T> statesOf(call: suspend () -> T) = Recorder<Resource<T>>().also { runBlocking { it.emitResource(call) } }.values

    @Test
    fun successYieldsLoadingThenSuccessWithTheResponse() {
        val response = Response.success("body")
        val states = statesOf { response }
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertSame(response, states[1].data)
        assertNull(states[1].message)
    }

    @Test
    fun anHttpErrorStatusIsDeliveredAsSuccessCarryingItsCode() {
        // A 503 still arrives as SUCCESS, and its code is left for the screen to read.
        val states = statesOf { Response.error<String>(503, "down".toResponseBody()) }
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertEquals(503, states[1].data?.code())
    }

    @Test
    fun aFailureYieldsErrorWithTheExceptionMessageOrAFallback() {
        // The thrown exception's message becomes the error message, and no data is carried.
        val failed = statesOf<Response<String>> { throw IOException("timeout") }
        assertEquals(listOf(Status.LOADING, Status.ERROR), failed.map { it.status })
        assertEquals("timeout", failed[1].message)
        assertNull(failed[1].data)
        // An exception with no message falls back to the fixed text.
        assertEquals("Error Occurred!", statesOf<Response<String>> { throw IOException() }[1].message)
    }
}
