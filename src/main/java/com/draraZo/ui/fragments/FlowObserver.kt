/*
 * Feeds each flow value to the callback while the fragment is started.
 */
package com.draraZo.ui.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class FlowObserver<T>(
    private val fragment: PredictionCommonListFragment,
    private val flow: Flow<T>,
    private val callback: (T) -> Unit
) {
    suspend fun observe() {
        // Collection is cancelled below STARTED and restarted on return, and this call returns
        // only once the fragment is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { callback(it) } }
    }
}
