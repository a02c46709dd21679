/*
 * Testimonial payload whose customerId is a String, unlike the Int ids in the cart request; both
 * fields default to null.
 */
package com.draraZo.viewmodel.requestResponseData

import com.google.gson.annotations.SerializedName

data class RequestAddTestimonialDataModel(
    @field:SerializedName("customerId")
     var customerId: kotlin.String? = null,
    @field:SerializedName("customerTestimonial")
     var customerTestimonial: kotlin.String? = null
)
