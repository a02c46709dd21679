/*
 * Takes the network result of a member deletion and routes it through ApiResultHandler, which is
 * given loading, success and error handlers that all act on the same fragment.
 */
package com.draraZo.ui.fragments

import com.draraZo.network.ApiResultHandler
import com.draraZo.network.NetWorkResult

internal class DeleteProfileMemberCallback(
    private val position: Int,
    private val fragment: MatchMakingFragment,
    private val memberId: String
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // Position and memberId are passed only to the success handler; a null result or a null
        // mHomeActivity throws at the !! assertions.
        val result = data as NetWorkResult<*>?
        val apiResultHandler = ApiResultHandler(
            fragment.mHomeActivity!!,
            DeleteMemberLoadingHandler(fragment),
            DeleteMemberSuccessHandler(position, fragment, memberId),
            DeleteMemberErrorHandler(fragment)
        )
        apiResultHandler.handleResult(result!!)
    }
}
