/*
 * Outer envelope that puts a RequestAddTestimonialDataModel under the capitalized key Testimonials
 * and defaults it to an empty data object.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddTestimonialModel(
    @field:SerializedName("Testimonials")
     var addTestimonialModel: RequestAddTestimonialDataModel? = RequestAddTestimonialDataModel()
)
