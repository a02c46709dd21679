/*
 * Fetches a blog comment list through the repository, passing the four strings in order, and emits
 * loading, then success or error.
 */
package com.draraZo.viewmodel

import androidx.lifecycle.LiveDataScope
import com.draraZo.network.Resource

class BlogCommentListLambda(
    val viewModel: PredictionViewModel,
    val one: String,
    val two: String,
    val three: String,
    val four: String

) {
    /**
     * Calling this member extension needs both this instance and a LiveDataScope receiver in
     * scope.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        emit(Resource.loading())
        try {
            val response: Any =
                viewModel.repository.getBlogCommentList(one, two, three, four)
            emit(Resource.success(response))
        } catch (error: Exception) {
            emit(Resource.error(error.message ?: "Error Occurred!"))
        }
    }
}
