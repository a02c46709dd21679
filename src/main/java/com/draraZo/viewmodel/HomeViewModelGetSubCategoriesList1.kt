/*
 * Emits a loading state, then fetches subcategories and emits them as success, or emits an error
 * state if the repository call throws any Exception.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

suspend fun LiveDataScope<Resource<Any?>>.getSubCategoriesListBlock(viewModel: HomeViewModel, categoryId: String, flag: Boolean, filter: String, query: String) {
    emit(Resource.loading())
    try {
        // All four arguments pass unchanged to the repository, so any filtering by category, flag,
        // filter or query happens there.
        val response = viewModel.repository.getSubCategoriesList(categoryId, flag, filter, query)
        emit(Resource.success(response))
    } catch (e: Exception) {
        emit(Resource.error(e.message ?: "Error Occurred!"))
    }
}
