/*
 * Writes each NetWorkResult that the testimonial flow emits into the view model's mutableData, one
 * value per emission, with no filtering.
 */
package com.draraZo.viewmodel

import com.draraZo.network.NetWorkResult
import com.draraZo.viewmodel.requestResponseData.Result
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelTestimonialCollector(private val viewModel: HomeViewModel) : FlowCollector<NetWorkResult<Result>> {
    override suspend fun emit(value: NetWorkResult<Result>) {
        viewModel.mutableData.setValue(value)
    }
}
