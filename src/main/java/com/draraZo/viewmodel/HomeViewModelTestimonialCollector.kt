package com.draraZo.viewmodel

import com.draraZo.network.NetWorkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted result straight into mutableData, replacing the previous value each time.
 */
class HomeViewModelTestimonialCollector(private val viewModel: HomeViewModel) : FlowCollector<NetWorkResult> {
    override suspend fun emit(value: NetWorkResult) {
        // setValue must run on the main thread, so collection has to happen there.
        viewModel.mutableData.setValue(value)
    }
}
