/*
 * Saves the result's testimonials into homeViewModel.faqList, then renders them.
 */
package com.draraZo.ui.fragments

import com.draraZo.viewmodel.requestResponseData.Result

class TestimonialApiResultHandler2(
    private val fragment: HomeFragment
) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        fragment.run {
            // When the activity and view model exist, a null result or testimonialList throws
            // NullPointerException.
            mHomeActivity?.homeViewModel?.faqList = result?.testimonialList!!
            setTestimonialData()
        }
    }
}
