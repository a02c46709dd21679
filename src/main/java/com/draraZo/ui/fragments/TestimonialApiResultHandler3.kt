/*
 * Failure callback: it hides the forecast list and toasts the result's message, or a generic error
 * string when none is given.
 */
package com.draraZo.ui.fragments

import android.view.View
import com.draraZo.R
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.requestResponseData.Result

class TestimonialApiResultHandler3(
    private val fragment: HomeFragment
) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        fragment.run {
            binding.forecastRecyclerView.visibility = View.GONE
            // A null result also lands here, since the safe call yields null.
            if (result?.message == null) {
                val getString = getString(R.string.oops_something_went_wrong)
                Toaster.showToast(getString)
            } else {
                Toaster.showToast(result.message.toString())
            }
        }
    }
}
