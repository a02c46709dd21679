/*
 * Emits a loading state, then a success wrapping the repository's blog list for the four given
 * filters, or an error carrying the exception's message.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

suspend fun LiveDataScope<Resource<Any>>.getBlogListBody(
    viewModel: HomeViewModel,
    blogType: String,
    categoryId: String,
    langId: String,
    popularCount: String
) {
    this.emit(Resource.Companion.loading());

    var resource: Resource<Any>;
    // A failure while emitting the result is reported as an error as well
    try {
        resource = Resource.Companion.success(viewModel.repository.blogList(blogType, categoryId, langId, popularCount));
        this.emit(resource);
    } catch (e: Exception) {
        // A null exception message falls back to the fixed text.
        resource = Resource.Companion.error(e.message ?: "Error Occurred!");
        this.emit(resource);
    }
}
