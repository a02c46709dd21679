/*
 * Holds one customer testimonial as Gson parses it: the text, the customer's id, name and
 * profilePic, and createdOnUtc as a raw string.
 */
package com.draraZo.viewmodel.model

import com.google.gson.annotations.SerializedName

data class TestimonialModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("customerTestimonial")
    var customerTestimonial: String? = null,
    @SerializedName("profilePic")
    var profilePic: String? = null,
    @SerializedName("createdOnUtc")
    var createdOnUtc: String? = null
)
