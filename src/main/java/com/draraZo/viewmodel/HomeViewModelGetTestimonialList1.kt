/*
 * Collects the repository's testimonial flow for the view model's application, and each value goes
 * into mutableData.
 */
package com.draraZo.viewmodel

import android.app.Application
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getTestimonialListBlock(viewModel: HomeViewModel) {
    // The collect call returns only when the flow completes.
    viewModel.repository.getTestimonialList(viewModel.getApplication<Application>())
            .collect(HomeViewModelTestimonialCollector(viewModel))
}
